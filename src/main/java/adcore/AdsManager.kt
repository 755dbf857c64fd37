package adcore

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The ads framework's own manager. Its app open ad takes precedence over the AdMob and AdX open-ad
 * managers; none loads here.
 */
class AdsManager private constructor() {
    private val appOpenSource = AppOpenSource()

    /** State of the framework's app open ad (0: idle). */
    val appOpenState = MutableStateFlow(0)

    /** Time until which ads are switched off, in milliseconds (0: not switched off). */
    val disableTime = MutableStateFlow(0L)

    fun appOpen(): AppOpenSource = appOpenSource

    companion object {
        private var shared: AdsManager? = null

        @JvmStatic
        fun sharedInstance(context: Context): AdsManager = shared ?: AdsManager().also { shared = it }
    }
}
