package remoteconfig

import android.content.Context

/**
 * The shared open-ad config. Its remote config value ships with the app: read, with no open-ad
 * unit configured.
 */
class AdConfigManager private constructor() {
    private val config: OpenAdConfig? = OpenAdConfig(emptyMap())

    fun getConfig(): OpenAdConfig? = config

    fun isReady(): Boolean = config != null

    companion object {
        private var shared: AdConfigManager? = null

        @JvmStatic
        fun sharedInstance(context: Context): AdConfigManager =
            shared ?: AdConfigManager().also { shared = it }
    }
}
