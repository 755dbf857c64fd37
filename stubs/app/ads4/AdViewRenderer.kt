// Stand-in for the Chartboost SDK's media player renderer (internal, under a new name): plays
// nothing.
package app.ads4

import android.view.SurfaceView

class AdViewRenderer(
    val displayTarget: SurfaceView,
    val sessionContext: SessionContext?,
    val eventHandler: EventHandler,
    val playbackFactory: Any?,
    val renderFactory: Any?,
    val adTimer: AdTimer,
) {
    /** The playback position in milliseconds. */
    var position: Int = 0

    /** Ends playback before its end (an error or an early stop). */
    fun finish() {
    }
}
