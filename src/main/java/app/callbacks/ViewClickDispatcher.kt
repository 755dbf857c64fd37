/*
 * Routes view clicks by kind: kinds 0 to 2 go to static handlers, and any other kind turns the
 * owning ImageRequest into a ClickEvent for its impression renderer.
 */
package app.callbacks

import android.view.View
import app.ads4.ClickEvent
import app.ads4.ImageRequest
import com.inmobi.media.Y7_2
import com.inmobi.media.b2_2
import com.inmobi.media.z6

class ViewClickDispatcher(val owner: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> Y7_2.a(owner as Y7_2, v)
            1 -> b2_2.a(owner as b2_2, v)
            2 -> z6.a(owner as z6, v)
            else -> {
                val req = owner as ImageRequest
                // The event carries the request's ad ID with false as its flag.
                val evt = ClickEvent(req.request.adId, false)
                // If the controller has no impression renderer, the click is dropped without
                // error.
                req.controller.impressionRenderer?.onClick(evt)
            }
        }
    }
}
