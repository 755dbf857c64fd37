/*
 * Handles clicks on the sound detail screen. Id 0 goes back through the fragment's handleBack,
 * while any other id negates toggleState on the sound view model.
 */
package app.ui.helpers

import android.view.View
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.SoundDetailFragment

class SoundDetailClickListener(
    private val fragment: SoundDetailFragment,
    private val id: Int
) : android.view.View.OnClickListener {

    override fun onClick(view: View) {
        val soundDetailFragment = fragment
        when (id) {
            0 -> soundDetailFragment.handleBack()
            else -> {
                // flips the boolean state, treating a missing value as false
                val mutableLiveData = soundDetailFragment.getSoundViewModel().toggleState
                val bool = mutableLiveData.d() as Boolean?
                mutableLiveData.j(bool == null || !bool)
            }
        }
    }

}
