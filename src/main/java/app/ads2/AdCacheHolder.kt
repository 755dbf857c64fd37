/*
 * Makes sure the shared AdConfig exists, then offers an empty string-keyed map for callers to
 * fill.
 */
package app.ads2

import adconfig.AdConfig
import android.content.Context

class AdCacheHolder(context: Context) {
    init {
        if (AdConfig.instance == null) {
            AdConfig.instance = AdConfig(context)
        }
        AdConfig.instance!!
    }

    val cache: HashMap<String, Any> = HashMap()
}
