/*
 * Receives AdMob's load result for one rewarded-interstitial unit and passes it to the listener. A
 * failure is first reported with the unit id to AdUnitIdBlocker, when it has an instance.
 */
package admob

import adapi.RewardedInterstitialLoadListener
import android.app.Activity
import app.ads2.AdUnitIdBlocker
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

/** AdMob load result of a rewarded-interstitial unit, passed to [listener]. */
class RewardedInterstitialLoadHandler(
    private val unit: RewardedInterstitialUnit,
    private val listener: RewardedInterstitialLoadListener,
    private val activity: Activity
) : RewardedInterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        // Set before the listener runs, so the listener can read the ad from the unit.
        unit.ad = ad
        listener.onAdLoadedInterstitial(unit)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdUnitIdBlocker.instance?.recordLoadFailure(unit.unitId, loadAdError)
        listener.onAdFailedToLoad(loadAdError.message)
    }
}
