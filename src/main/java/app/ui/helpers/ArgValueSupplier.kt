/*
 * Lazily supplies one field of the explode screen's navigation arguments: id 0 yields the bomb,
 * and any other id yields the time.
 */
package app.ui.helpers

import com.lanvetra.pranksounds.funnyjoke.ui.fragment.TimerBombExplodeFragment

class ArgValueSupplier(val fragment: TimerBombExplodeFragment, val id: Int) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        0 -> (fragment.viewModel.value as TimerBombExplodeFragmentArgs).bomb
        else -> (fragment.viewModel.value as TimerBombExplodeFragmentArgs).time
    }

}
