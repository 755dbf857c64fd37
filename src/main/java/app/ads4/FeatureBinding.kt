package app.ads4

import android.view.View
import base.BindingBase

/** The binding of a home feature row (kind 9): its icon, its label and the label's backdrop. */
class FeatureBinding(
    @JvmField val rootView: View,
    @JvmField val primaryView: Any?,
    @JvmField val secondaryView: Any?,
    @JvmField val backdrop: Any?,
    @JvmField val kind: Int,
) : BindingBase {
    override fun getRoot(): View = rootView

    /** Another class R8 merged in here: its thread-local flag, which QueuedTaskRunnable kind 21 sets. */
    @JvmField
    var flag: Any? = null
}
