/*
 * Reacts to text after each edit. Id 0 copies the text into the new call model's name and shows
 * the name's clear button. Any other id activates the feedback confirm button only while the input
 * holds non-blank text, so typing only spaces leaves it inactive.
 */
package app.ui.helpers

import android.text.Editable
import android.text.TextWatcher
import com.facebook.applinks.b_2
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.AddNewCallModelFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.FeedbackFragment
import app.binding.AddCallModelBinding
import databinding.FeedbackBinding

class TextChangeWatcher(val target: BaseFragment<*>, val id: Int) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        when (id) {
            0 -> {
                with(target as AddNewCallModelFragment) {
                    callModel.name = s.toString()
                    b_2.show((binding as AddCallModelBinding).ivClearTextName)
                }
            }

            else ->
                with(target as FeedbackFragment) {
                    (binding as FeedbackBinding).confirm.isActivated =
                        !(binding as FeedbackBinding).input.text.isNullOrBlank()
                }
        }
    }

    /**
     * Only the final text is used, so the callbacks before and during an edit do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
