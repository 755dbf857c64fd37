package ads.callback

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

/** The rewarded interstitial a load callback reports about, and the ad once it has loaded. */
class RewardedInterstitialState(val adUnitId: String) {
    var ad: RewardedInterstitialAd? = null
}
