/*
 * Runs one of two deferred actions for the explode screen, chosen by kind. Kind 0 logs the back
 * click with the current playState name and then navigates back. Any other kind shows the bomb
 * image, but only while the fragment still has a binding with an imageView.
 */
package app.ui.helpers

import com.facebook.appevents.AnalyticsUtils
import android.widget.ImageView
import app.binding.TimerBombExplodeBinding
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.TimerBombExplodeFragment

class TimerBombExplodeAction(val fragment: TimerBombExplodeFragment, val kind: Int) : Runnable {

    override fun run() {
        if (this.kind != 0) {
            // The binding is read as nullable, so when it or its imageView is null the action does
            // nothing.
            val timerBombExplodeBinding: TimerBombExplodeBinding? = (this.fragment._binding as TimerBombExplodeBinding?)
            if (timerBombExplodeBinding != null) {
                val view: ImageView? = timerBombExplodeBinding.imageView
                if (view != null) {
                    com.facebook.applinks.b_2.show(view)
                }
                return
            }
            return
        }
        val pairArr = arrayOf("bomb_state" to fragment.playState.name)
        AnalyticsUtils.logEvent(fragment, "click_back_explode_timer_bomb", mapOf(*pairArr))
        AnalyticsUtils.navigateBack(fragment)
    }
}
