package config

import android.content.Context
import android.util.Log
import com.google.gson.Gson

/**
 * The shared ad config. The remote config value ships with the app as [DEFAULT_CONFIG]: the
 * splash and the screens' interstitials, banners, detail-screen native and app-open ad are on,
 * each with AdMob's public test id. The list natives (native_home, native_category) stay off, so
 * the lists show no ad slots.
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

        /** The shared config, parsed on first use. */
        @JvmStatic
        fun getInstance(context: Context): AdConfigRepository =
            instance ?: AdConfigRepository(context).also { instance = it }

        const val DEFAULT_CONFIG = """
{
  "enabled": true,
  "placements": {
    "splash": { "unitKeys": ["full_splash"], "settings": { "enabled": true, "withLoading": false } },
    "full_start": { "unitKeys": ["full_start"], "settings": { "enabled": true } },
    "full_home": { "unitKeys": ["full_home"], "settings": { "enabled": true } },
    "full_category": { "unitKeys": ["full_category"], "settings": { "enabled": true } },
    "full_fakecall": { "unitKeys": ["full_fakecall"], "settings": { "enabled": true } },
    "full_back_home": { "unitKeys": ["full_back_home"], "settings": { "enabled": true } },
    "full_back_category": { "unitKeys": ["full_back_category"], "settings": { "enabled": true } },
    "banner_home": { "unitKeys": ["banner_home"], "settings": { "enabled": true } },
    "banner_category": { "unitKeys": ["banner_category"], "settings": { "enabled": true } },
    "banner_list": { "unitKeys": ["banner_list"], "settings": { "enabled": true } },
    "banner_play": { "unitKeys": ["banner_play"], "settings": { "enabled": true } },
    "native_play": { "unitKeys": ["native_play"], "settings": { "enabled": true } },
    "open_app": { "unitKeys": ["open_app"], "settings": { "enabled": true } }
  },
  "adUnits": {
    "full_splash": { "enabled": true, "collectionId": "full_splash" },
    "full_start": { "enabled": true, "collectionId": "full_inter" },
    "full_home": { "enabled": true, "collectionId": "full_inter" },
    "full_category": { "enabled": true, "collectionId": "full_inter" },
    "full_fakecall": { "enabled": true, "collectionId": "full_inter" },
    "full_back_home": { "enabled": true, "collectionId": "full_inter" },
    "full_back_category": { "enabled": true, "collectionId": "full_inter" },
    "banner_home": { "enabled": true, "collectionId": "banner_all" },
    "banner_category": { "enabled": true, "collectionId": "banner_all" },
    "banner_list": { "enabled": true, "collectionId": "banner_all" },
    "banner_play": { "enabled": true, "collectionId": "banner_all" },
    "native_play": { "enabled": true, "collectionId": "native_play" },
    "open_app": { "enabled": true, "collectionId": "open_app" }
  },
  "collections": {
    "full_splash": [ { "network": "admob", "id": "ca-app-pub-3940256099942544/1033173712", "active": true } ],
    "full_inter": [ { "network": "admob", "id": "ca-app-pub-3940256099942544/1033173712", "active": true } ],
    "banner_all": [ { "network": "admob", "id": "ca-app-pub-3940256099942544/6300978111", "active": true } ],
    "native_play": [ { "network": "admob", "id": "ca-app-pub-3940256099942544/2247696110", "active": true } ],
    "open_app": [ { "network": "admob", "id": "ca-app-pub-3940256099942544/9257395921", "active": true } ]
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
