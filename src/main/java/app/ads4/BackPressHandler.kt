/*
 * Decides whether a back press is consumed, and closes the current ad session unless a type 3
 * response's session is still open.
 */
package app.ads4

import p4.ErrorLogger

public class BackPressHandler(
    val view: RendererView,
    val rendererActivityBridge: RendererActivityBridge
) {
    fun handleBackPress(): Boolean {
        return try {
            val adController = rendererActivityBridge.getRendererContext?.get()
            val adSession = adController?.session
            val impressionRenderer = adController?.rendererDelegate

            if (adController == null) {
                // Without a renderer context there is nothing to handle, so the press passes
                // through to the caller.
                return false
            }

            // A type 3 response whose session is still open keeps the session on back press
            if (impressionRenderer != null &&
                impressionRenderer.dependencies.adServerResponse.type == 3 &&
                !impressionRenderer.dependencies.session.isClosed
            ) {
                return true
            }

            adSession?.close()
            true
        } catch (e: Exception) {
            // Any failure is logged and the press is left unhandled.
            ErrorLogger.logError("onBackPressed: ", LogTags.TAG, e)
            false
        }
    }
}
