/*
 * Chooses between two view implementations for a surface and reads the shared factories and view
 * config from the owning session config.
 */
package app.ads4

import android.content.Context
import android.view.SurfaceView

// Builds the view object for a surface; kind selects which implementation is created.
internal class ViewFactory(
    val owner: AdSessionConfig,
    val kind: Int,
) : (Context, SurfaceView, SessionContext?, EventHandler, AdTimer) -> Any? {

    /**
     * The return type is Any?, so a caller has to check the result to know which implementation it
     * got.
     */
    override fun invoke(
        context: Context,
        view: SurfaceView,
        sessionContext: SessionContext?,
        eventHandler: EventHandler,
        adTimer: AdTimer,
    ): Any? =
        when (kind) {
            // Kind 0 builds a listener that uses the surface as an overlay. Any other kind builds
            // a renderer that draws to the surface, and only that renderer gets the timer and the
            // render factory. Both use the same viewport factory from the owner, read through
            // value on each call.
            0 -> AdEventListener(
                context = context,
                viewConfig = owner.viewConfig.value,
                overlayView = view,
                sessionContext = sessionContext,
                eventHandler = eventHandler,
                viewportFactory = owner.viewportFactory.value,
            )

            else -> AdViewRenderer(
                displayTarget = view,
                sessionContext = sessionContext,
                eventHandler = eventHandler,
                playbackFactory = owner.viewportFactory.value,
                renderFactory = owner.renderFactory.value,
                adTimer = adTimer,
            )
        }
}
