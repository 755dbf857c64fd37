/*
 * Loads AdMob native ads for ad-id keys: a key maps through the settings' adIds to an enabled unit
 * id, whose adUnits entry gives the first enabled AdMob source. Loaded ads are cached by unit id,
 * and a set of unit ids in flight blocks a second request for the same unit.
 */
package natives

import adcallback.AdCallback
import adcallback.NativeAdHolder
import adconfig.AdConfig
import android.content.Context
import android.util.Log
import app.ads2.AdNetwork
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

/** Native ads of the banner and native settings ([AdConfig]), kept by unit id. */
class NativeAdManager(context: Context) {
    @JvmField
    val context: Context = context.applicationContext

    @JvmField
    val loadedAds = HashMap<String, NativeAdHolder>()

    private val loadingUnits = HashSet<String>()

    /**
     * Uses the shared AdConfig instance, building and storing one on first use.
     */
    private fun config(): AdConfig = AdConfig.instance ?: AdConfig(context).also { AdConfig.instance = it }

    /**
     * Null when the key has no entry, is disabled or maps to an empty unit id, so callers treat
     * all three as not configured.
     */
    private fun unitIdOf(key: String): String? =
        config().getSettings()?.adIds?.get(key)?.takeIf { it.enabled }?.unitId?.takeIf { it.isNotEmpty() }

    /** A native ad is cached for the ad id [key]. */
    fun isAdReady(key: String): Boolean = unitIdOf(key)?.let { loadedAds.containsKey(it) } == true

    /** Loads the native ad of the ad id [key] unless one is cached or loading. */
    fun preload(context: Context, key: String, placement: Any?, callback: AdCallback<NativeAdHolder>?) {
        val unitId = unitIdOf(key)
        val source = unitId?.let { config().getSettings()?.adUnits?.get(it) }
            ?.firstOrNull { it.enabled && AdNetwork.fromName(it.network) == AdNetwork.ADMOB }
        if (unitId == null || source == null) {
            callback?.onFailure(NullPointerException("Load native error, ad was not configured"))
            return
        }
        // A cached ad is returned without being removed, so repeat preloads of one key get the
        // same holder.
        loadedAds[unitId]?.let {
            callback?.onSuccess(it)
            return
        }
        // add returns false while the unit is already loading, so a second call fails at once
        // instead of starting a parallel request.
        if (!loadingUnits.add(unitId)) {
            callback?.onFailure(NullPointerException("Load native error, loading already in progress"))
            return
        }
        AdLoader.Builder(context, source.id)
            .forNativeAd { ad ->
                loadingUnits.remove(unitId)
                val holder = NativeAdHolder(ad)
                loadedAds[unitId] = holder
                callback?.onSuccess(holder)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    loadingUnits.remove(unitId)
                    Log.d("TAG::", "native $key failed: ${loadAdError.message}")
                    callback?.onFailure(NullPointerException("Load native error ${loadAdError.message}"))
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
