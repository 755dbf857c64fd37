package adcallback

import android.view.View

/** Result of a banner request: the shown view (null for a native shown instead), or a failure. */
interface AdViewListener {
    fun onLoaded(view: View?)

    fun onFailed()
}
