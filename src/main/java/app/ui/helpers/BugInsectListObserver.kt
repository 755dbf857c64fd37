/*
 * Observer callback for BugInsectListFragment, whose type picks what it handles. Type 0 takes a
 * permission result: on true it shows the "full_category" interstitial, which then runs
 * BugInsectListClickAction type 1; otherwise it reports the denial. Any other type sends the
 * emitted list to the fragment's adapter.
 */
package app.ui.helpers

import com.facebook.appevents.AnalyticsUtils
import com.lanvetra.pranksounds.funnyjoke.data.model.BugInsect
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.BugInsectListFragment

class BugInsectListObserver(val fragment: BugInsectListFragment, val type: Int) : (Any?) -> Unit {
    override final fun invoke(value: Any?) {
        when (this.type) {
            0 ->
                if (value == true) {
                    AnalyticsUtils.showInterstitial(
                        fragment,
                        "full_category",
                        BugInsectListClickAction(fragment, 1)
                    )
                } else {
                    AnalyticsUtils.showPermissionDenied(fragment)
                }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val bugInsects = value as List<BugInsect>?
                fragment.adapter.submitList(bugInsects)
            }
        }
    }
}
