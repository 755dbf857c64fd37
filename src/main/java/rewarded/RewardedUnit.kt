package rewarded

import com.google.android.gms.ads.rewarded.RewardedAd

/** An AdMob rewarded unit: its id, the listener of its load, and the ad once loaded. */
class RewardedUnit(@JvmField val unit: Any?) {
    @JvmField
    var listener: Any? = null

    @JvmField
    var ad: RewardedAd? = null
}
