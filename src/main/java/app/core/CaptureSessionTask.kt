/*
 * Implements several unrelated callback interfaces over four untyped captured values, and each
 * override casts them to the types it needs. The secondary constructor reorders its arguments so
 * that the surface list lands in state and the parameters in completer, which is where
 * attachCompleter reads them. The session-opening path locks the capture session record, raises
 * each surface's use count, records the open completer once, then asks the camera device wrapper
 * to create the session.
 */
package app.core

import imaging.ManagedSurface
import imaging.SurfaceClosedError

import android.app.Activity
import android.hardware.camera2.CameraDevice
import android.util.Log
import android.view.View

import androidx.fragment.app.v0_2

import async.AsyncTransform

import com.applovin.impl.a0_2
import com.applovin.impl.dc_2
import com.applovin.impl.ec_2
import com.applovin.impl.lb_2
import com.applovin.impl.r_2
import com.applovin.impl.x_2
import com.applovin.impl.z_2
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity

import checks.Checks

import compat.CameraAccessError
import compat.CameraDeviceWrapper

import futures.CompleterResolver
import futures.FutureCompleter

import pending.PendingResult

import session.CaptureSessionController
import session.CaptureSessionRecord
import session.OpenTask

import signals.CancelListener

import params.SessionConfig

/**
 * Callback holding four captured values; each callback reads the ones it needs.
 */
class CaptureSessionTask(
    val owner: Any,
    val completer: Any,
    val config: Any,
    val state: Any
) : AsyncTransform, CancelListener, r_2.b_2, ec_2.a_2, CompleterResolver {

    /**
     * Arguments are placed as session into owner, params into completer, sessionConfig into config
     * and surfaces into state.
     */
    constructor(
        session: CaptureSessionRecord,
        surfaces: List<*>,
        params: com.facebook.internal.g_2,
        sessionConfig: SessionConfig
    ) : this(session, params, sessionConfig, surfaces)

    /**
     * Clears the view's animation and ends its view transition, then calls a() on the animation
     * info. It logs only when verbose logging is on for the FragmentManager tag.
     */
    override fun cancelAnimation() {
        val controller = completer as androidx.fragment.app.l
        val animationInfo = config as androidx.fragment.app.g_2
        val operation = state as v0_2
        val view = owner as View
        view.clearAnimation()
        controller.a.endViewTransition(view)
        animationInfo.a()
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animation from operation $operation has been cancelled.")
        }
    }

    /**
     * Forwards the entry and ad unit to x_2.c together with the captured values, in the order
     * owner, completer, config, state.
     */
    override fun a(entry: lb_2?, adUnit: dc_2?) {
        val adUnitConfig = config as z_2
        val apiResponse = state as a0_2
        x_2.c(owner as x_2, completer as com.applovin.impl.sdk.j_2, adUnitConfig, apiResponse, entry, adUnit)
    }

    override fun a(activityReady: Activity?) {
        val sdk = state as com.applovin.impl.sdk.j_2
        val resolvedActivity = activityReady as MaxDebuggerAdUnitDetailActivity?
        x_2.b(owner as dc_2, completer as z_2, config as a0_2, sdk, resolvedActivity)
    }

    /**
     * Opens a capture session on the captured camera device with the session config and the list
     * of surfaces given as input.
     */
    override fun apply(input: Any?): PendingResult {
        val controller = (owner as OpenTask).session as CaptureSessionController
        val sessionConfig = config as SessionConfig
        val surfaces = input as List<*>
        return CaptureSessionController.openSession(controller, completer as CameraDevice, sessionConfig, surfaces)
    }

    @Throws(SurfaceClosedError::class, CameraAccessError::class)
    override fun attachCompleter(sessionCompleter: FutureCompleter): Any {
        val session = owner as CaptureSessionRecord
        val captures = state as List<ManagedSurface>
        val params = completer as com.facebook.internal.g_2
        val sessionConfig = config as SessionConfig
        return synchronized(session.lock) {
            synchronized(session.lock) {
                session.ensureOpen()
                if (!captures.isEmpty()) {
                    var index = 0
                    try {
                        // The do-while relies on the emptiness check above to guarantee that index
                        // 0 exists.
                        do {
                            captures[index].incrementUseCount()
                            index++
                        } while (index < captures.size)
                    } catch (exception: SurfaceClosedError) {
                        // Undo the use counts taken before the failing surface
                        var last = index - 1
                        while (last >= 0) {
                            // For example, if the third of three surfaces fails, index is 2, so
                            // surfaces 1 and 0 are decremented and every count returns to its
                            // earlier value.
                            captures[last].decrementUseCount()
                            last--
                        }
                        throw exception
                    }
                }
                // The surface list is recorded only after every use count was raised.
                session.heldSurfaces = captures
            }

            // A second call fails this state check, so each session record takes its open
            // completer only once.
            Checks.checkState("The openCaptureSessionCompleter can only set once!", session.openCompleter == null)
            session.openCompleter = sessionCompleter
            (params.c as CameraDeviceWrapper).createCaptureSession(sessionConfig)
            "openCaptureSession[session=$session]"
        }
    }

}
