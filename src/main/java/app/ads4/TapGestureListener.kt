/*
 * Records whether a single tap-up reached its own gesture detector. tapped stays true once set,
 * and this class never clears it.
 */
package app.ads4

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

class TapGestureListener(context: Context) : GestureDetector.SimpleOnGestureListener() {

    val gestureDetector = GestureDetector(context, this)
    var tapped: Boolean = false

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        tapped = true
        return super.onSingleTapUp(e)
    }
}
