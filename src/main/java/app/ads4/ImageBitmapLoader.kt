/*
 * Fetches a bitmap for the request's key on the source's dispatcher, then shows it in the image
 * view.
 */
package app.ads4

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.withContext

class ImageBitmapLoader(
    val request: ImageRequest,
    val view: ImageView
) {
    suspend fun load() {
        val source = request.source
        val key = request.params.key
        val bitmap: Bitmap? = withContext(source.dispatcher) {
            source.getBitmap(key)
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap)
        }
        // The view is made visible even when no bitmap came back.
        view.visibility = View.VISIBLE
    }
}
