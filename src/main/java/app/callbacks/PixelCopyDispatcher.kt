/*
 * Passes each finished pixel copy's result code, together with the stored result and host, to
 * m9_2.a.
 */
package app.callbacks

import android.view.PixelCopy
import com.inmobi.media.m9_2

class PixelCopyDispatcher(val result: kotlin.jvm.internal.w_2, val host: m9_2) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        m9_2.a(result, host, copyResult)
    }
}
