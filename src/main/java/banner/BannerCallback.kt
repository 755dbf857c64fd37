package banner

import android.view.View

/** Result of a banner request: the banner view once shown, or a failure. */
interface BannerCallback {
    fun onLoaded(view: View?)

    fun onFailed()
}
