package admob

import adapi.LoadedRewardedInterstitial
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

/** An AdMob rewarded-interstitial unit and its ad once loaded. */
class RewardedInterstitialUnit(val unitId: String) : LoadedRewardedInterstitial {
    var ad: RewardedInterstitialAd? = null
}
