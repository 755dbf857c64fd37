package app.dispatch

import androidx.fragment.app.Fragment
import com.facebook.appevents.i_2

/**
 * Deferred fragment action chosen by kind; kind 19 navigates the fragment to the destination id,
 * when there is one.
 */
class LambdaDispatch(val kind: Int, val fragment: Fragment, val destinationId: Int?) : Runnable {
    override fun run() {
        when (kind) {
            19 -> destinationId?.let { i_2.O(fragment, it, null) }
        }
    }
}
