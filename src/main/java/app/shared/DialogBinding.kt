package app.shared

import android.view.View
import app.prank.feature.SoundCameraHelper
import app.prank.feature.SoundsViewModel
import base.BindingBase
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.data.model.Sound
import functions.Consumer
import views.ViewFinder

/**
 * The binding of the network error dialog (root and its retry button), merged with the consumer
 * that hands loaded taser gun sounds to the sound screen (kind 29).
 */
class DialogBinding(val target: Any?, val flag: Boolean, val payload: Any?, val kind: Int) : Consumer, BindingBase {
    val button: View
        get() = payload as View

    override fun getRoot(): View = target as View

    /** Under the same R8 name, an observer swap on a LiveData: the LiveData is the target. */
    val observable: Any?
        get() = target

    override fun accept(value: Any) {
        SoundCameraHelper(target as SoundsViewModel, payload as Sound?).accept(value)
    }

    companion object {
        @JvmStatic
        fun bind(view: View): DialogBinding {
            val button = ViewFinder.require<View>(R.id.btnRetry, view)
            return DialogBinding(view, false, button, 0)
        }
    }
}
