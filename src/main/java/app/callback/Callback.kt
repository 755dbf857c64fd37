package app.callback

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.TimerBombExplodeFragment
import helpers.ScriptBridge

/** The end of the explosion animation (kind 1): the bomb has exploded. */
class Callback(val fragment: TimerBombExplodeFragment, val kind: Int) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable?) {
        fragment.playState = ScriptBridge.EXPLODED
    }
}
