/*
 * Fetches rewarded interstitials for the shared full-screen manager: its load marks the collection
 * as loading and calls request, and the SDK callback hands the ad or error message to the
 * LoadResultHandler, which caches it or reports the failure.
 */
package format

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

/** Rewarded interstitials by collection id. */
class RewardInterstitialManager(context: Context) : FullscreenAdManager(context) {
    override fun request(activity: Activity, unitId: String, handler: LoadResultHandler) {
        RewardedInterstitialAd.load(activity, unitId, AdRequest.Builder().build(),
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) = handler.onLoaded(ad)

                // Only the error's message reaches the handler; its code is dropped.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) = handler.onFailed(loadAdError.message)
            })
    }
}
