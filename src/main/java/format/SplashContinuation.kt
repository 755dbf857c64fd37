package format

import ads.manager.AdManager
import android.app.Activity

/**
 * Runs after the splash ad's load ends, loaded or not (kind 0 interstitial, 1 open ad,
 * 2 fullscreen native): the splash ad is shown if one is ready, and the splash callback runs next.
 */
class SplashContinuation(
    private val manager: AdManager,
    private val activity: Activity,
    private val kind: Int
) : Runnable {
    override fun run() {
        manager.showSplashAd(activity)
    }
}
