/*
 * Fetches rewarded ads in the same way: the shared load picks the unit and marks the collection as
 * loading, request asks the SDK, and the handler caches the ad by collection id or clears the mark
 * and reports the message.
 */
package format

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/** Rewarded ads by collection id. */
class RewardManager(context: Context) : FullscreenAdManager(context) {
    override fun request(activity: Activity, unitId: String, handler: LoadResultHandler) {
        RewardedAd.load(activity, unitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) = handler.onLoaded(ad)

            override fun onAdFailedToLoad(loadAdError: LoadAdError) = handler.onFailed(loadAdError.message)
        })
    }
}
