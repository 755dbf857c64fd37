package ads.callback

import android.view.View
import androidx.fragment.app.Fragment
import ads.manager.AdManager
import com.veltelix.ads.NativeAdView

/**
 * Runs when the native ad of [adId] has finished loading (loaded or not). In mode 2 the view is
 * shown with the ad once one is ready; without one it stays hidden.
 */
class NativeLoadCallback(
    val view: NativeAdView,
    val manager: AdManager,
    val fragment: Fragment,
    val adId: String?,
    val mode: Int
) : Runnable {
    override fun run() {
        // The fragment may have left its screen while the ad loaded.
        if (!fragment.isAdded || !manager.isAdReady(adId)) {
            return
        }
        view.visibility = View.VISIBLE
        manager.showNative(fragment, adId, view)
    }
}
