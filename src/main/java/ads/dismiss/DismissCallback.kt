package ads.dismiss

import android.app.Activity
import app.ads3.PreloadInterstitial
import app.listener.BannerListener

/**
 * Show callback of a pooled interstitial: on show the pool entry is used up, the show time kept
 * and the next ad preloaded; once the ad is over (dismissed or failed to show) the caller's
 * [onAdDismiss] runs, and after a failed show [onNoAdsDisplayed] too.
 */
class DismissCallback(
    private val onAdDismiss: BannerListener,
    private val preload: PreloadInterstitial,
    private val activeScreenTag: String?,
    private val activity: Activity,
    private val adItemKey: String,
    private val onNoAdsDisplayed: Runnable?,
    private val unitKey: String
) {
    fun onShown() {
        preload.lastShownTime = System.currentTimeMillis()
        preload.adsPool.remove(unitKey)
        preload.preload(activity, adItemKey, null)
    }

    fun onDismissed() {
        onAdDismiss.invoke()
    }

    fun onFailedToShow(message: String?) {
        preload.adsPool.remove(unitKey)
        onAdDismiss.invoke()
        onNoAdsDisplayed?.run()
    }
}
