package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import app.sounds.ui.DismissClickListener
import com.lanvetra.pranksounds.funnyjoke.R

/**
 * Asks whether to drop what was entered: "Discard" runs onConfirm, "Keep editing" only closes.
 * Recreated by the system it has no onConfirm, and "Discard" then only closes.
 */
class DiscardChangesDialog(val onConfirm: () -> Unit) : DialogFragment() {

    constructor() : this({})

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_discard, container, false)
        view.findViewById<Button>(R.id.btn_continue_editing).setOnClickListener(DismissClickListener(this, 0))
        view.findViewById<Button>(R.id.btn_discard).setOnClickListener(DismissClickListener(this, 1))
        return view
    }
}
