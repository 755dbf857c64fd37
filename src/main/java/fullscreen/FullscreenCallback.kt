package fullscreen

import android.util.Log

/**
 * Show callback of a full-screen ad: [run] is called once the ad is dismissed or could not be
 * shown, and moves on to [next]. [kind] only tags the log.
 */
class FullscreenCallback(private val next: Runnable?, private val kind: Int) : Runnable {
    private var done = false

    override fun run() {
        if (done) return
        done = true
        Log.d("TAG::", "fullscreen ad finished ($kind)")
        next?.run()
    }
}
