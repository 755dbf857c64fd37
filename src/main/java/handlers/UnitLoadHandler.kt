package handlers

import adapi.LoadedRewardedInterstitial
import adapi.RewardedInterstitialLoadListener
import adapi.RewardedLoadListener
import adconfig.AdUnitConfig
import android.app.Activity
import app.ads2.RewardedAdLoader
import app.ads2.RewardedInterstitialLoader
import app.ads2.TaggedAdCallback
import rewarded.RewardedUnit

/**
 * Load result of one unit of a rewarded (kind 11) or rewarded-interstitial (kind 10) collection: a
 * loaded ad goes to [callback]; a failed unit is dropped and the collection is tried again with
 * the units left, until none is left and the loader reports the failure.
 */
class UnitLoadHandler(
    private val callback: TaggedAdCallback,
    private val units: ArrayList<AdUnitConfig>,
    private val failedUnit: AdUnitConfig,
    private val loader: Any,
    private val activity: Activity,
    private val unitKey: String,
    private val kind: Int
) : RewardedLoadListener, RewardedInterstitialLoadListener {
    override fun onAdFailedToLoad(error: String) {
        val rest = ArrayList(units)
        rest.remove(failedUnit)
        when (kind) {
            10 -> (loader as RewardedInterstitialLoader).loadAd(activity, unitKey, rest, callback)
            else -> (loader as RewardedAdLoader).loadAd(activity, unitKey, rest, callback)
        }
    }

    override fun onAdLoadedRewarded(loadedAd: RewardedUnit) = callback.onAdLoadedRewarded(loadedAd)

    override fun onAdLoadedInterstitial(loadedAd: LoadedRewardedInterstitial) =
        callback.onAdLoadedInterstitial(loadedAd)
}
