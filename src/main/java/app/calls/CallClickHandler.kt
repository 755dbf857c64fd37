package app.calls

import app.ui.helpers.CallModelListClickAction
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.CallModelListFragment

/** The call list's header: opens the form for a new call of one's own. */
class CallClickHandler(val fragment: CallModelListFragment) : () -> Unit {
    override fun invoke() {
        CallModelListClickAction(fragment, 1).run()
    }
}
