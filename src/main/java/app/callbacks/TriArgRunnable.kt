/*
 * Defers a three-argument call until run, choosing it by kind and casting the arguments to the
 * types that call expects. Kind 6 registers a capture callback with its executor, kind 7 reads the
 * advertising ID and reports it, kind 8 forwards a prepared camera surface, and unlisted kinds
 * feed a BiConsumer. Mismatched arguments fail with ClassCastException only inside run.
 */
package app.callbacks

import actions.BannerListener
import actions.Callback
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.os.Handler
import android.util.ArrayMap
import android.util.Log
import android.view.Surface
import android.view.ViewGroup
import capture.CaptureCallback
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.util.BiConsumer
import com.inmobi.media.D7_2
import com.inmobi.media.N1_2
import com.inmobi.media.Nb_2
import com.inmobi.media.S9_2
import com.inmobi.media.T1_2
import com.inmobi.media.eb_2
import com.inmobi.media.i5_2
import com.inmobi.media.jb_2
import com.inmobi.media.w0_2
import com.inmobi.media.x7_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import compat.SessionCallbacks
import compat.StateCallbackWrapper
import config.ConfigSnapshot
import nativead.FacebookNativeAdvertisement
import org.json.JSONObject
import session.SessionController
import java.util.concurrent.Executor

/**
 * Runnable that runs one of several three-argument actions selected by [kind].
 */
class TriArgRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            // The JSON result and the error may each be null.
            0 -> Nb_2.b(first as InMobiUnifiedIdInterface, second as JSONObject?, third as Error?)
            1 -> T1_2.a(first as N1_2, second as T1_2, third as Handler)
            2 -> eb_2.c(first as String, second as Map<*, *>, third as jb_2)
            3 -> i5_2.a(first as i5_2, second as S9_2, third as Context)
            4 -> w0_2.a(first as w0_2, second as BannerListener, third as Callback)
            5 -> x7_2.a(first as x7_2, second as D7_2, third as ViewGroup)
            6 -> {
                // Registers third as a callback and second as its executor; adding to the set
                // ignores a repeated callback, while put replaces that callback's earlier
                // executor.
                val info = (first as SessionController).callbackRegistry
                (info.callbacks as java.util.HashSet<CaptureCallback>).add(third as CaptureCallback)
                (info.executors as ArrayMap<CaptureCallback, Executor>).put(third as CaptureCallback, second as Executor)
            }
            7 -> {
                val ctx = first as Context
                val placement = third as String?
                try {
                    // getAdvertisingIdInfo blocks and throws if called on the main thread, so this
                    // kind needs a background thread.
                    val info = AdvertisingIdClient.getAdvertisingIdInfo(ctx)
                    val gaid = info.id
                    val limited = info.isLimitAdTrackingEnabled
                    // A null placement throws at the !! here, which the catch below logs like any
                    // other failure.
                    FacebookNativeAdvertisement.reportGaidStatus(ctx, gaid, placement!!, limited)
                } catch (e: Exception) {
                    // Failures are only logged; nothing is reported for this context.
                    Log.e("GAID-CHECK", "Failed to get GAID: ${e.message}")
                }
            }
            // The callback stored inside the wrapper receives the session and surface, not the
            // wrapper itself.
            8 -> SessionCallbacks.onSurfacePrepared((first as StateCallbackWrapper).wrappedCallback, second as CameraCaptureSession, third as Surface)
            else -> (first as BiConsumer<String, ConfigSnapshot>).accept(second as String, third as ConfigSnapshot)
        }
    }
}
