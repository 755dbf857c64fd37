package app.callbacks

import actions.BannerListener

/**
 * Runnable that hands [unityAction] to InMobi or invokes it, depending on [kind].
 */
class InvokeRunnable(
    val kind: Int,
    val unityAction: BannerListener
) : Runnable {
    override fun run() {
        // Kinds 0 and 1 hand the action to the two InMobi entry points; kind 2 and any other value
        // invoke it directly.
        when (kind) {
            0 -> com.inmobi.media.P_2.b(unityAction)
            1 -> com.inmobi.media.P_2.a(unityAction)
            2 -> unityAction.invoke()
            else -> unityAction.invoke()
        }
    }
}
