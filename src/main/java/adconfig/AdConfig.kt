package adconfig

import android.content.Context

/**
 * The shared banner and native ad settings. They ship empty with the app: no placement is
 * configured, so every request here ends as not configured.
 */
class AdConfig(context: Context) {
    private val settings: AdSettings? = AdSettings(emptyMap(), emptyMap(), emptyMap())

    fun getSettings(): AdSettings? = settings

    fun isReady(): Boolean = settings != null

    companion object {
        @JvmField
        var instance: AdConfig? = null
    }
}
