package app.dispatch

import androidx.fragment.app.Fragment
import com.facebook.appevents.AnalyticsUtils

/**
 * Deferred fragment action chosen by kind; kind 19 navigates the fragment to the destination id,
 * when there is one.
 */
class LambdaDispatch(val kind: Int, val fragment: Fragment, val destinationId: Int?) : Runnable {
    override fun run() {
        when (kind) {
            19 -> destinationId?.let { AnalyticsUtils.navigate(fragment, it, null) }
        }
    }
}
