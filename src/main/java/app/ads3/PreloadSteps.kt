package app.ads3

import ad.parser.NativeAdManager
import adapi.AdShowListener
import ads.dismiss.DismissCallback
import ads.interstitial.InterstitialAd
import ads.load.AdLoadCallBack
import android.app.Activity
import app.ads2.AdNetwork
import kotlinx.coroutines.delay

// The steps of PreloadInterstitial that run in the activity's lifecycle scope.

/** Shows the placement's ad items one after another, with the loading screen between them. */
internal suspend fun showSequentially(
    orderedAds: List<String>,
    onAdsFinished: Runnable,
    sequential: Boolean,
    delayMillis: Long,
    activity: Activity,
    queue: NativeAdManager
) = LoadingOverlay(ArrayList(orderedAds), onAdsFinished, sequential, delayMillis, activity, queue).run()

/** The same, for the show that skips the interval check. */
internal suspend fun showSequentiallyDirect(
    orderedAds: List<String>,
    onAdsFinished: Runnable,
    sequential: Boolean,
    delayMillis: Long,
    activity: Activity,
    queue: NativeAdManager
) = LoadingOverlayAlt(ArrayList(orderedAds), onAdsFinished, sequential, delayMillis, activity, queue).run()

/**
 * Shows the backup interstitial after a second of the loading screen; [listener] hears when the
 * ad is over, shown or not.
 */
internal suspend fun eventTracker(
    ad: InterstitialAd,
    activity: Activity,
    preload: PreloadInterstitial,
    listener: AdShowListener,
    loading: AdLoadCallBack
) {
    loading.open(activity)
    delay(1000L)
    val backupKey = preload.backupAdKey
    ad.show(
        activity,
        DismissCallback({ listener.onAdShown(AdNetwork.ADMOB) }, preload, null, activity, backupKey, null, backupKey)
    )
}
