// Stand-in for Material's SideSheetBehavior.StateSettlingTracker under a new name: keeps a settling
// sheet moving, frame by frame, until it reaches its target state (TaskDispatcher case 0).
package app.sidesheet

import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.material.sidesheet.SideSheetBehavior

class SheetSettleTracker(@JvmField val behavior: Any) {
    @JvmField
    var targetState = 0

    @JvmField
    var isPosted = false

    fun settleTo(state: Int) {
        val view = (behavior as SideSheetBehavior<*>).p.get() as View? ?: return
        targetState = state
        if (!isPosted) {
            ViewCompat.postOnAnimation(view, TaskDispatcher(this, 0))
            isPosted = true
        }
    }
}
