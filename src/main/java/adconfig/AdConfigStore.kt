package adconfig

import android.content.Context

/** The shared rewarded-ad collections; none ships with the app. */
class AdConfigStore(context: Context) {
    val collections: Map<String, List<AdUnitConfig>> = emptyMap()

    companion object {
        @JvmField
        var instance: AdConfigStore? = null
    }
}
