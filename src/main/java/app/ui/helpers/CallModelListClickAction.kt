/*
 * Runnable for CallModelListFragment, chosen by type. Type 0 goes back through navigateBackWithAd
 * with the "full_back_home" placement. Any other value navigates to the next screen with no
 * arguments.
 */
package app.ui.helpers

import com.facebook.appevents.AnalyticsUtils
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.CallModelListFragment

class CallModelListClickAction(val fragment: CallModelListFragment, val type: Int) : java.lang.Runnable {
    override final fun run() {
        when (this.type) {
            0 ->
                AnalyticsUtils.navigateBackWithAd(fragment, 2131362269, "full_back_home");

            else -> {
                AnalyticsUtils.navigate(
                    fragment,
                    2131361876,
                    null
                )
            }
        }
    }
}
