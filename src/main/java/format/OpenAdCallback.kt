package format

import ads.manager.AdManager
import android.app.Activity
import splash.SplashCallback

/**
 * Callback of the splash open ad. Built with a continuation it follows the load and runs [next]
 * when the load ends, loaded or not; built with the splash callback it follows the show, and on
 * dismissal detaches the open-ad manager and runs the splash callback.
 */
class OpenAdCallback private constructor(
    private val next: Runnable?,
    private val manager: AdManager,
    private val activity: Activity,
    private val splashCallback: SplashCallback?
) {
    constructor(next: Runnable, manager: AdManager, activity: Activity) : this(next, manager, activity, null)

    constructor(manager: AdManager, activity: Activity, splashCallback: SplashCallback?) :
        this(null, manager, activity, splashCallback)

    fun onLoaded() {
        next?.run()
    }

    fun onFailed(message: String?) {
        next?.run()
    }

    fun onDismissed() {
        next?.run()
        if (next == null) {
            manager.clearOpenAdCallback(activity)
            manager.removeOpenAdObserver(activity)
            splashCallback?.run()
        }
    }
}
