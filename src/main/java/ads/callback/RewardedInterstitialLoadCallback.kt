/*
 * Handles the load result of a rewarded interstitial ad. On failure it passes the message to the
 * optional callback and records the failure for state.adUnitId. On success it attaches a
 * PaidEventListener built with 3, stores the ad in state, then notifies the callback.
 */
package ads.callback

import android.app.Activity
import app.ads2.AdUnitIdBlocker
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import x3.AdLoadCallback

class RewardedInterstitialLoadCallback(val state: RewardedInterstitialState, val callback: AdLoadCallback?, val activity: Activity) : RewardedInterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        callback?.onAdFailed(loadAdError.message)
        AdUnitIdBlocker.instance?.recordLoadFailure(state.adUnitId, loadAdError)
    }

    override fun onAdLoaded(rewardedInterstitialAd: RewardedInterstitialAd) {
        super.onAdLoaded(rewardedInterstitialAd)
        rewardedInterstitialAd.onPaidEventListener = PaidEventListener(3, rewardedInterstitialAd, activity)
        // The ad is stored before the callback runs, so the callback can find it in state.
        state.ad = rewardedInterstitialAd
        callback?.onAdLoaded(state)
    }
}
