package com.lanvetra.pranksounds.funnyjoke.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import dialog.TimerSelectionListener

/**
 * The timer spinner of the sound screen: tells its listener about the user's picks only, not about
 * selections the screen makes itself.
 */
class DefaultSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle,
) : AppCompatSpinner(context, attrs, defStyleAttr) {
    private var listener: TimerSelectionListener? = null

    /** The position last selected, by the user or by the screen. */
    private var lastPosition = 0

    init {
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == lastPosition) return
                lastPosition = position
                listener?.onTimerSelected(position, position != 0)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    fun setSelectionChangeListener(listener: TimerSelectionListener) {
        this.listener = listener
    }

    /** Selects the position without telling the listener. */
    fun setSelectionChange(position: Int) {
        lastPosition = position
        setSelection(position)
    }
}
