/*
 * Starts a rewarded interstitial load for a key. The first enabled config becomes a
 * RewardedInterstitialUnit only when its network parses as AdMob, the key joins loadingKeys, and a
 * UnitLoadHandler wraps the callback. A blocked unit id fails straight through that wrapper.
 * Otherwise RewardedInterstitialAd.load runs with a default AdRequest and a handler that is given
 * both the unit and the wrapper.
 */
package app.ads2

import adapi.LoadedRewardedInterstitial
import adconfig.AdConfigStore
import adconfig.AdUnitConfig
import admob.RewardedInterstitialLoadHandler
import admob.RewardedInterstitialUnit
import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import core.AdsSdk
import handlers.UnitLoadHandler
import networks.NetworkParser
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet

class RewardedInterstitialLoader(context: Context) {
    @JvmField
    val config: AdConfigStore

    /**
     * Reuses, or creates on first use, the same shared AdConfigStore that RewardedAdLoader uses.
     */
    init {
        if (AdConfigStore.instance == null) {
            AdConfigStore.instance = AdConfigStore(context)
        }
        config = AdConfigStore.instance!!
    }

    /**
     * Filled by TaggedAdCallback.onAdLoadedInterstitial under the request's key, which also drops
     * that key from loadingKeys.
     */
    @JvmField
    val loadedAds = HashMap<String, LoadedRewardedInterstitial>()

    /**
     * An insertion-ordered set of keys with a load in flight; TaggedAdCallback removes a key both
     * on load success and on failure.
     */
    @JvmField
    val loadingKeys = LinkedHashSet<String>()

    fun loadAd(
        activity: Activity,
        unitKey: String,
        units: ArrayList<AdUnitConfig>,
        callback: TaggedAdCallback
    ) {
        var matchedUnit: AdUnitConfig? = null
        if (units.isNotEmpty()) {
            for (unit in units) {
                if (unit.enabled) {
                    matchedUnit = unit
                    break
                }
            }
        }

        // Reached for an empty list or one with no enabled entry; a non-AdMob network below gets
        // the same message.
        if (matchedUnit == null) {
            callback.onAdFailedToLoad("Ad was not configured")
            return
        }

        val adUnitObject: RewardedInterstitialUnit? = if (NetworkParser.parse(matchedUnit.network) == AdNetwork.ADMOB) {
            AdsSdk.instance!!
            RewardedInterstitialUnit(matchedUnit.unitId)
        } else {
            null
        }

        if (adUnitObject == null) {
            callback.onAdFailedToLoad("Ad was not configured")
            return
        }

        if (!loadingKeys.contains(unitKey)) {
            loadingKeys.add(unitKey)
            Log.d("TAG::", "loadAdsByUnitKey: add $unitKey to loading queue")
        }

        val wrapped = UnitLoadHandler(callback, units, matchedUnit, this, activity, unitKey, 10)
        val blockedSet = AdUnitIdBlocker.instance
        val unitId = adUnitObject.unitId

        if (blockedSet != null && blockedSet.isBlocked(unitId)) {
            Log.d("TAG::", "AdmobRewardInterstitialAds ad blocked: $unitId")
            wrapped.onAdFailedToLoad("Unit $unitId has blocked")
        } else {
            Log.d("TAG::", "AdmobRewardInterstitialAds load: $unitId")
            RewardedInterstitialAd.load(
                activity,
                unitId,
                AdRequest.Builder().build(),
                RewardedInterstitialLoadHandler(
                    adUnitObject, wrapped, activity
                )
            )
        }
    }
}
