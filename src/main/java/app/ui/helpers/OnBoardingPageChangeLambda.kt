/*
 * Acts as the onboarding fragment's one-argument callback. It either hands a list of screens to
 * the adapter or restyles the skip and next buttons for the page index it receives.
 */
package app.ui.helpers

import app.prank.feature.OnboardingViewModel
import com.facebook.applinks.b_2
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.OnBoardingFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ui.adapter.OnBoardingAdapter

// Index 0 feeds the adapter with the page list; otherwise reacts to the selected page.
class OnBoardingPageChangeLambda(
    val fragment: OnBoardingFragment,
    val index: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        return when (index) {
            // For index 0, p1 must be a List, since the cast fails on any other type.
            0 -> (fragment.adapter.value as OnBoardingAdapter).submitList(p1 as List<Nothing>)

            else -> {
                // size holds the whole screen list rather than a count; while it is null the
                // buttons are left as they are.
                val size = (fragment.onboardingViewModel.value as OnboardingViewModel).screens.value
                if (size != null) {
                    // Example: with four screens, page 3 passes btnSkip to b_2.hide and shows
                    // lets_go in black_default, while pages 0 to 2 pass it to b_2.show and restore
                    // next in the tv colour.
                    if ((p1 as Int) == size.size - 1) {
                        b_2.hide(fragment.binding!!.btnSkip)
                        fragment.binding!!.btnNext.text = fragment.getString(R.string.lets_go)
                        fragment.binding!!.btnNext.setTextColor(fragment.resources.getColor(R.color.black_default, null))
                    } else {
                        b_2.show(fragment.binding!!.btnSkip)
                        fragment.binding!!.btnNext.text = fragment.getString(R.string.next)
                        fragment.binding!!.btnNext.setTextColor(fragment.resources.getColor(R.color.tv, null))
                    }
                }
                // Returned explicitly because the function must return Any and the if-else above
                // produces no value.
                Unit
            }
        }
    }


}
