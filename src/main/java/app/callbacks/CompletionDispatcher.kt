/*
 * Forwards MediaPlayer completion to an owner chosen by kind: kind 0 goes to f8_2, and any other
 * kind treats owner as an AdViewRenderer and decides between completing and finishing.
 */
package app.callbacks

import android.media.MediaPlayer
import app.ads4.AdViewRenderer
import com.inmobi.media.f8_2

class CompletionDispatcher(val owner: Any, val kind: Int) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        when (kind) {
            0 -> f8_2.a(owner as f8_2, mp)
            else -> {
                val ctx = owner as AdViewRenderer
                val threshold = 0.05
                // Playback counts as complete within the last 5% of the duration: with duration
                // 20000 ms, position 19000 or more completes and 18999 finishes.
                if (ctx.position >= mp.duration - mp.duration * threshold) {
                    // If sessionContext is null, nothing runs and finish is not called either.
                    ctx.sessionContext?.complete()
                } else {
                    ctx.finish()
                }
            }
        }
    }
}
