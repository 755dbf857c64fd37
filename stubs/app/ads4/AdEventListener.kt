// Stand-in for the Chartboost SDK's surface video player (internal, under a new name): plays
// nothing.
package app.ads4

import android.content.Context
import android.view.SurfaceView

class AdEventListener(
    val context: Context,
    val viewConfig: Any?,
    val overlayView: SurfaceView,
    val sessionContext: SessionContext?,
    val eventHandler: EventHandler,
    val viewportFactory: Any?,
)
