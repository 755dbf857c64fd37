package config

import android.content.Context
import android.util.Log
import com.google.gson.Gson

/**
 * The shared ad config. The remote config value ships with the app as [DEFAULT_CONFIG]: ads are
 * on for the splash interstitial only, whose unit is AdMob's public test id.
 */
class AdConfigRepository(context: Context) {
    private val config: AdsConfig? = parse(DEFAULT_CONFIG)

    fun getConfig(): AdsConfig? = config

    fun isEnabled(): Boolean = config?.enabled == true

    /**
     * The ad unit for [key]: a placement key gives its first enabled unit whose key starts with
     * [prefix], and any other key is taken as an ad-unit key.
     */
    fun unitFor(key: String?, prefix: String = ""): AdUnit? {
        val cfg = config ?: return null
        val placement = cfg.placements?.get(key)
        if (placement != null) {
            val unitKey = placement.unitKeys
                ?.firstOrNull { cfg.adUnits?.get(it)?.enabled == true && it.startsWith(prefix) }
            return cfg.adUnits?.get(unitKey)
        }
        return cfg.adUnits?.get(key)
    }

    /** The collection behind [key] (see [unitFor]), or null when it has none. */
    fun collectionFor(key: String?, prefix: String = ""): String? =
        unitFor(key, prefix)?.takeIf { it.enabled }?.collectionId?.takeIf { it.isNotEmpty() }

    /** The active ids of a collection, in config order. */
    fun activeIds(collectionId: String?): List<AdId> =
        config?.collections?.get(collectionId)?.filter { it.active } ?: emptyList()

    companion object {
        @JvmField
        var instance: AdConfigRepository? = null

        const val DEFAULT_CONFIG = """
{
  "enabled": true,
  "placements": {
    "splash": { "unitKeys": ["full_splash"], "settings": { "enabled": true, "withLoading": false } }
  },
  "adUnits": {
    "full_splash": { "enabled": true, "collectionId": "full_splash" }
  },
  "collections": {
    "full_splash": [ { "network": "admob", "id": "ca-app-pub-3940256099942544/1033173712", "active": true } ]
  },
  "bannerSettings": { "preloadEnabled": false }
}
"""

        private fun parse(json: String): AdsConfig? =
            try {
                Gson().fromJson(json, AdsConfig::class.java)
            } catch (e: Exception) {
                Log.e("AdConfigRepository", "bad ad config", e)
                null
            }
    }
}
