package app.calls

import app.prank.feature.CallModelViewModel
import io.reactivex.rxjava3.functions.Action

/** A call of one's own was stored: tells the form (through firstState) that it may close. */
class SaveCompleteAction(val viewModel: CallModelViewModel, val kind: Int) : Action {
    override fun run() {
        viewModel.firstState.j(true)
    }
}
