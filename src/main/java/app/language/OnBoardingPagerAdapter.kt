/*
 * Reports one page per OnBoardingScreen in the given list, so three screens give an item count of
 * three.
 */
package app.language

import F2.e_2
import androidx.fragment.app.Fragment
import com.lanvetra.pranksounds.funnyjoke.data.model.OnBoardingScreen

class OnBoardingPagerAdapter(
    fragment: Fragment,
    val onBoardingItems: List<OnBoardingScreen>
) : e_2(fragment) {

    override fun getItemCount(): Int {
        return onBoardingItems.size
    }

}
