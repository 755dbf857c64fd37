package app.shared

import android.view.View
import app.prank.feature.SoundCameraHelper
import app.prank.feature.SoundsViewModel
import base.BindingBase
import com.lanvetra.pranksounds.funnyjoke.data.model.Sound
import functions.Consumer

/**
 * The binding of a feature icon item (kind 22: root and icon), merged with the consumer that hands
 * loaded hair clipper sounds to the sound screen (kind 27).
 */
class FeatureItemBinding(val kind: Int, val first: Any?, val second: Any?) : Consumer, BindingBase {
    val primaryView: Any?
        get() = second

    override fun getRoot(): View = first as View

    override fun accept(value: Any) {
        SoundCameraHelper(first as SoundsViewModel, second as Sound?).accept(value)
    }
}
