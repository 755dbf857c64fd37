/*
 * Runnable that carries one of two actions for BugInsectListFragment, chosen by type. Type 0 goes
 * back through navigateBackWithAd with the "full_back_home" placement. Any other value opens the
 * next screen and passes the fragment's current bugInsect in the arguments.
 */
package app.ui.helpers

import android.os.Bundle
import android.os.Parcelable
import com.facebook.appevents.AnalyticsUtils
import com.lanvetra.pranksounds.funnyjoke.data.model.BugInsect
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.BugInsectListFragment
import java.io.Serializable

class BugInsectListClickAction(val fragment: BugInsectListFragment, val type: Int) : java.lang.Runnable {
    override final fun run() {
        when (this.type) {
            0 ->
                AnalyticsUtils.navigateBackWithAd(fragment, 2131362269, "full_back_home");

            else -> {
                // Read when the action runs, not when it is built, so the action uses whatever
                // item the fragment holds at that moment; a null item is stored as a null entry.
                val bugInsect: BugInsect? = fragment.bugInsect
                val bundle: Bundle = Bundle()
                when {
                    Parcelable::class.java.isAssignableFrom(BugInsect::class.java) -> {
                        bundle.putParcelable("bugInsect", bugInsect as Parcelable?)
                    }

                    Serializable::class.java.isAssignableFrom(BugInsect::class.java) -> {
                        bundle.putSerializable("bugInsect", bugInsect as Serializable?)
                    }
                }
                AnalyticsUtils.navigate(
                    fragment,
                    2131362028,
                    bundle
                )
            }
        }
    }
}
