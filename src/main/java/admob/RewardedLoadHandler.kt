/*
 * Receives AdMob's load result for a rewarded unit. The ad is stored on the unit before its
 * listener hears of it. A failure is reported to AdUnitIdBlocker, when it has an instance, before
 * the listener gets the message.
 */
package admob

import adapi.RewardedLoadListener
import android.app.Activity
import app.ads2.AdUnitIdBlocker
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import rewarded.RewardedUnit

/** AdMob load result of a rewarded unit, passed to the unit's listener. */
class RewardedLoadHandler(private val unit: RewardedUnit, private val activity: Activity) : RewardedAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedAd) {
        unit.ad = ad
        (unit.listener as RewardedLoadListener?)?.onAdLoadedRewarded(unit)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdUnitIdBlocker.instance?.recordLoadFailure(unit.unit as String, loadAdError)
        (unit.listener as RewardedLoadListener?)?.onAdFailedToLoad(loadAdError.message)
    }
}
