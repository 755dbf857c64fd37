/*
 * Handles the onboarding buttons by index. Index 0 navigates straight to the main fragment. Any
 * other index navigates only from the last pager page and otherwise moves the pager forward one
 * page.
 */
package app.ui.helpers

import android.view.View
import app.prank.feature.OnboardingViewModel
import com.facebook.appevents.AnalyticsUtils
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.OnBoardingFragment

class OnBoardingClickListener(
    val fragment: OnBoardingFragment,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> AnalyticsUtils.navigate(fragment, R.id.action_onBoardingFragment_to_mainFragment, null)
            else -> {
                val screens = (fragment.onboardingViewModel.value as OnboardingViewModel).screens.value
                // While the screen list is still null the click does nothing.
                screens?.let {
                    // On the last page the button leaves onboarding, otherwise it advances the pager
                    if (fragment.binding!!.vpOnboarding.currentItem == it.size - 1) {
                        AnalyticsUtils.navigate(fragment, R.id.action_onBoardingFragment_to_mainFragment, null)

                    } else {
                        // Example: with three screens, a click on page 1 moves to page 2, and a
                        // click on page 2 navigates instead.
                        fragment.binding!!.vpOnboarding.currentItem = fragment.binding!!.vpOnboarding.currentItem +1
                    }
                }
            }
        }
    }
}
