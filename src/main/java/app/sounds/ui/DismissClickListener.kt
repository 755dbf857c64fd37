/*
 * For kind 0 the listener only dismisses the dialog; for any other kind it runs the dialog's
 * onConfirm callback first and then dismisses it.
 */
package app.sounds.ui

import android.view.View
import androidx.fragment.app.DialogFragment

class DismissClickListener(
    val dialog: EventTracker,
    val kind: Int,
) : View.OnClickListener
{
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val frag: DialogFragment = dialog
                frag.dismiss()
            }
            else -> { //EventTracker
                val dlg = dialog
                dlg.onConfirm.invoke()
                dlg.dismiss()
            }
        }
    }
}
