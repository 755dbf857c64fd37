/*
 * Routes MediaPlayer info events by kind: kind 0 delegates to f8_2, and other kinds end the
 * AdViewRenderer on one specific what/extra pairing.
 */
package app.callbacks

import android.media.MediaPlayer
import app.ads4.AdViewRenderer
import com.inmobi.media.f8_2

class InfoDispatcher(val owner: Any, val kind: Int) : MediaPlayer.OnInfoListener {
    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean = when (kind) {
        0 -> f8_2.b(owner as f8_2, mp, what, extra)
        else -> {
            val ctx = owner as AdViewRenderer
            // Only this exact pairing ends playback; either what value with a different extra is
            // ignored.
            if ((what == 805 || what == 804) && extra == -1004) {
                ctx.finish()
            }
            // Every info event in this branch is reported as handled, including ones that change
            // nothing.
            true
        }
    }
}
