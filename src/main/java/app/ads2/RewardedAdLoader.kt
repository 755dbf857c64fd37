/*
 * Starts a rewarded ad load for a key chosen by the caller. It takes the first enabled unit
 * config, builds a RewardedUnit only for the AdMob network, and marks the key as loading. It then
 * either reports the unit id as blocked or calls RewardedAd.load. Missing or non-AdMob
 * configuration goes to the callback before any state changes, while a blocked id is reported
 * through the UnitLoadHandler installed as the unit's listener.
 */
package app.ads2

import adapi.RewardedLoadListener
import adconfig.AdConfigStore
import adconfig.AdUnitConfig
import admob.RequestBuilder
import admob.RewardedLoadHandler
import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.rewarded.RewardedAd
import core.AdsSdk
import handlers.UnitLoadHandler
import networks.NetworkParser
import rewarded.RewardedUnit
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet

class RewardedAdLoader(context: Context) {
    @JvmField
    val config: AdConfigStore

    /**
     * The config store is a process-wide singleton created on first use, so every loader shares
     * the same instance.
     */
    init {
        if (AdConfigStore.instance == null) {
            AdConfigStore.instance = AdConfigStore(context)
        }
        config = AdConfigStore.instance!!
    }

    /**
     * Keyed by unitKey; TaggedAdCallback.onAdLoadedRewarded stores here and clears the same key
     * from loadingKeys.
     */
    @JvmField
    val loadedAds = HashMap<String, RewardedUnit>()

    @JvmField
    val loadingKeys = LinkedHashSet<String>()

    fun loadAd(
        activity: Activity,
        unitKey: String,
        units: ArrayList<AdUnitConfig>,
        callback: TaggedAdCallback
    ) {
        // The first enabled config wins; an empty list, or one with no enabled entry, leaves this
        // null.
        var matchedUnit: AdUnitConfig? = null
        if (units.isNotEmpty()) {
            val iterator = units.iterator()
            while (iterator.hasNext()) {
                val unit = iterator.next()
                if (unit.enabled) {
                    matchedUnit = unit
                    break
                }
            }
        }

        if (matchedUnit == null) {
            callback.onAdFailedToLoad("Ad was not configured")
            return
        }

        val adUnitObject: RewardedUnit? = if (NetworkParser.parse(matchedUnit.network) == AdNetwork.ADMOB) {
            AdsSdk.instance!!
            RewardedUnit(matchedUnit.unitId)
        } else {
            null
        }

        if (adUnitObject == null) {
            callback.onAdFailedToLoad("Ad was not configured")
            return
        }

        // A key already present is left as it is, so repeated loads for one key keep a single
        // entry.
        if (!loadingKeys.contains(unitKey)) {
            loadingKeys.add(unitKey)
            Log.d("TAG::", "loadAdsByUnitKey: add $unitKey to loading queue")
        }

        val wrapped: RewardedLoadListener = UnitLoadHandler(callback, units, matchedUnit, this, activity, unitKey, 11)
        adUnitObject.listener = wrapped

        val blockedSet = AdUnitIdBlocker.instance
        // When the id read back is null, the block check uses an empty string and no load request
        // is made.
        val unitId = adUnitObject.unit as String?

        if (blockedSet != null && blockedSet.isBlocked(unitId ?: "")) {
            Log.d("TAG::", "AdmobRewardAdvertisement ad blocked: $unitId")
            (adUnitObject.listener as RewardedLoadListener?)?.onAdFailedToLoad("Unit $unitId has blocked")
        } else {
            Log.d("TAG::", "AdmobRewardAdvertisement load: $unitId")
            unitId?.let {
                RewardedAd.load(activity, it, RequestBuilder().build(), RewardedLoadHandler(adUnitObject, activity))
            }
        }
    }
}
