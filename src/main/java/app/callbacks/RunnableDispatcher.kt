/*
 * Defers a two-argument call until run, choosing the call by kind and casting first and second to
 * the types that call needs. The caller must pair kind with matching argument types. Kind 27 swaps
 * a video surface, kind 28 runs a task, and any unlisted kind goes to the chartboost handler.
 */
package app.callbacks

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.RelativeLayout
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.A4_2
import com.inmobi.media.J1_2
import com.inmobi.media.Kb
import com.inmobi.media.L7_2
import com.inmobi.media.N0_2
import com.inmobi.media.N1_2
import com.inmobi.media.O7_2
import com.inmobi.media.S9_2
import com.inmobi.media.V6_2
import com.inmobi.media.W7_2
import com.inmobi.media.X0_2
import com.inmobi.media.X5_2
import com.inmobi.media.Y1_2
import com.inmobi.media.b2_2
import com.inmobi.media.h1_2
import com.inmobi.media.i1_2
import com.inmobi.media.i5_2
import com.inmobi.media.j7
import com.inmobi.media.ja_2
import com.inmobi.media.k0_2
import com.inmobi.media.k3_2
import com.inmobi.media.k7_2
import com.inmobi.media.kc_2
import com.inmobi.media.ma
import com.inmobi.media.o0
import com.inmobi.media.qb_2
import com.inmobi.media.t5_2
import com.inmobi.media.w0_2
import com.inmobi.media.x8_2
import com.inmobi.media.y5_2
import com.unity3d.services.store.core.api.Store
import mediation.CallbackPayload
import org.json.JSONObject
import taskargs.TaskArgs
import tasks.ExecutableTask
import tasks.Task
import video.SurfaceHost

/**
 * Runnable that runs one of several two-argument actions selected by [kind].
 */
class RunnableDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    /**
     * The label is dropped; this always builds kind 28 with the task as first and the args as
     * second.
     */
    constructor(label: String?, args: TaskArgs?, task: Task?) : this(28, task, args)

    override fun run() {
        // A wrong argument type for the kind only fails when run is called, as a
        // ClassCastException on the executing thread.
        when (kind) {
            0 -> Kb.a(first as Kb, second as h1_2)
            1 -> Kb.a(first as Kb, second as qb_2)
            2 -> Kb.a(first as Kb, second as ByteArray)
            3 -> Kb.a(first as Kb, second as AdMetaInfo)
            4 -> Kb.a(first as Kb, second as String)
            5 -> N0_2.a(first as Context, second as N0_2)
            6 -> S9_2.a(first as S9_2, second as String)
            7 -> V6_2.a(first as V6_2, second as kc_2)
            8 -> X0_2.b(first as com.inmobi.media.k, second as String)
            9 -> X5_2.a(first as X5_2, second as Context)
            10 -> Y1_2.a(first as N1_2, second as A4_2)
            11 -> b2_2.a(first as b2_2, second as ViewGroup)
            12 -> i1_2.a(first as i1_2, second as RelativeLayout)
            13 -> i5_2.a(first as i5_2, second as k0_2)
            14 -> ja_2.a(first as ja_2, second as ma)
            15 -> k3_2.b(first as WindowInsets, second as Context)
            16 -> k3_2.a(first as Map<*, *>, second as Context)
            17 -> k3_2.a(first as Int, second as Context)
            // Here first is passed through uncast, so it may be of any type, including null.
            18 -> k7_2.a(first, second as k7_2)
            19 -> o0.a(first as j7, second as w0_2)
            20 -> t5_2.a(first as t5_2, second as W7_2)
            21 -> w0_2.a(first as Context, second as w0_2)
            22 -> w0_2.a(first as w0_2, second as qb_2)
            23 -> w0_2.a(first as w0_2, second as JSONObject)
            24 -> x8_2.a(first as L7_2, second as O7_2)
            25 -> y5_2.a(first as y5_2, second as J1_2)
            26 -> Store.a(first as Int, second as String)
            // Swaps the holder to a new texture: the new Surface is stored and handed to every
            // listener's player before the old pair is released, so no player is left drawing to a
            // released surface.
            27 -> {
                val holder = first as SurfaceHost
                val oldTexture = holder.surfaceTexture
                val oldSurface = holder.surface
                val newTexture = second as SurfaceTexture
                val newSurface = Surface(newTexture)
                holder.surfaceTexture = newTexture
                holder.surface = newSurface
                // Listeners registered after this point are not updated here; only the players
                // present now get the new surface.
                holder.listeners.forEach { it.player.setVideoSurface(newSurface) }
                // The old texture and surface are null on the first swap, so the safe calls skip
                // the release.
                oldTexture?.release()
                oldSurface?.release()
            }
            28 -> {
                val task = first as Task?
                val args = second as TaskArgs?
                if (task != null && args != null && task is ExecutableTask) {
                    task.execute()
                }
            }
            else -> (first as com.google.ads.mediation.chartboost.d_2).a(second as CallbackPayload)
        }
    }
}
