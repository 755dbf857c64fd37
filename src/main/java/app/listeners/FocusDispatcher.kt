/*
 * Routes focus changes by kind to a search box, which updates its icon visibility, to a record
 * button handler, which tracks focus and resets on blur, or, for every other kind, to a fragment
 * that logs an event when it gains focus.
 */
package app.listeners

import android.view.View
import com.facebook.appevents.AnalyticsUtils
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.AddNewCallModelFragment

class FocusDispatcher(val target: Any?, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val sb = target as SearchBox
                sb.setIconVisible(sb.shouldShowIcon())
            }
            1 -> {
                val rh = target as RecordButtonHandler
                rh.editTextFocused = hasFocus
                rh.refreshIconState()
                // Losing focus unchecks the control and clears justToggled, so the next touch does
                // not count as a quick repeat of the last toggle.
                if (!hasFocus) {
                    rh.setChecked(false)
                    rh.justToggled = false
                }
            }
            else -> {
                val fragment = target as AddNewCallModelFragment
                if (hasFocus) {
                    AnalyticsUtils.logEvent(fragment, "click_fill_name_new", null)
                }
            }
        }
    }
}
