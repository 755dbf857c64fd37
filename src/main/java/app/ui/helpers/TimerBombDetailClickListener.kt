/*
 * Handles clicks on the timer bomb detail screen: kind 0 logs the back click and navigates back
 * through navigateBackWithAd with "full_back_category", while every other kind hands the view to
 * the fragment's handleClick.
 */
package app.ui.helpers

import com.facebook.appevents.AnalyticsUtils
import android.view.View
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.TimerBombDetailFragment

class TimerBombDetailClickListener(val fragment: TimerBombDetailFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (this.kind != 0) {
            this.fragment.handleClick(v)
            return
        }
        AnalyticsUtils.logEvent(this.fragment, "click_back_detailed_timer_bomb", null)
        AnalyticsUtils.navigateBackWithAd(this.fragment, null, "full_back_category")
    }
}
