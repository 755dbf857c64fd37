package ads.config

import android.content.Context
import android.util.Log
import app.shared.PlacementConfig
import com.google.gson.Gson

/**
 * The shared full-screen ad config. Its remote config value ships with the app as
 * [DEFAULT_CONFIG]: loaded, with ads turned off and nothing configured.
 */
class SettingsManager(context: Context) {
    private val config: PlacementConfig? =
        try {
            Gson().fromJson(DEFAULT_CONFIG, PlacementConfig::class.java)
        } catch (e: Exception) {
            Log.e("SettingsManager", "bad ad config", e)
            null
        }

    fun getConfig(): PlacementConfig? = config

    fun currentConfig(): PlacementConfig? = config

    /** The config has been read. */
    fun isReady(): Boolean = config != null

    fun isEnabled(): Boolean = config?.enabled == true

    fun getConfigBundle(): ConfigBundle? = config?.let { ConfigBundle(it.adItems, it.blockConfig) }

    companion object {
        @JvmField
        var instance: SettingsManager? = null

        const val DEFAULT_CONFIG = """
{
  "enabled": false,
  "placements": {},
  "adItems": {},
  "collections": {},
  "timing": { "intervalSeconds": 30 },
  "blockConfig": { "maxFailures": 3 }
}
"""

        @JvmStatic
        fun getInstance(context: Context): SettingsManager =
            instance ?: SettingsManager(context).also { instance = it }
    }
}
