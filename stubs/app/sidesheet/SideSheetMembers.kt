// Stand-in for the R8-renamed members of Material's SideSheetBehavior and TextInputLayout and of
// AndroidX's ViewDragHelper that the merged classes of this package read. They hand on to the real
// classes (Material 1.9.0), reaching package-private and private members by reflection.
package app.sidesheet

import android.view.View
import android.widget.EditText
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import java.lang.ref.WeakReference

private fun SideSheetBehavior<*>.readField(name: String): Any? =
    try {
        SideSheetBehavior::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this)
    } catch (e: NoSuchFieldException) {
        null
    }

/** state */
val SideSheetBehavior<*>.h: Int
    get() = state

/** viewDragHelper */
val SideSheetBehavior<*>.i: ViewDragHelper?
    get() = readField("viewDragHelper") as ViewDragHelper?

/** hideFriction */
val SideSheetBehavior<*>.k: Float
    get() = hideFriction

/** childWidth */
val SideSheetBehavior<*>.l: Int
    get() = readField("childWidth") as Int? ?: 0

/** parentWidth */
val SideSheetBehavior<*>.m: Int
    get() = readField("parentWidth") as Int? ?: 0

/** parentInnerEdge (left sheets; Material 1.9.0 has right sheets only, whose parent edge is 0) */
val SideSheetBehavior<*>.n: Int
    get() = readField("parentInnerEdge") as Int? ?: 0

/** innerMargin */
val SideSheetBehavior<*>.o: Int
    get() = readField("innerMargin") as Int? ?: 0

/** viewRef */
val SideSheetBehavior<*>.p: WeakReference<*>
    get() = readField("viewRef") as WeakReference<*>? ?: WeakReference<View>(null)

/** setStateInternal */
fun SideSheetBehavior<*>.w(state: Int) {
    val method = SideSheetBehavior::class.java.getDeclaredMethod("setStateInternal", Int::class.javaPrimitiveType)
    method.isAccessible = true
    method.invoke(this, state)
}

/** startSettling */
fun SideSheetBehavior<*>.y(view: View, skipAnimation: Boolean, state: Int) {
    val method = SideSheetBehavior::class.java.getDeclaredMethod(
        "startSettling", View::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType
    )
    method.isAccessible = true
    method.invoke(this, view, state, skipAnimation)
}

/** continueSettling(true) */
fun ViewDragHelper.f(): Boolean = continueSettling(true)

/** editText */
val TextInputLayout.f: EditText
    get() = editText!!
