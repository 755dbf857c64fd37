package app.ui.helpers

import app.provider.AppContextProvider
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.InCallFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// One lambda class shared by several lazy values; index selects which one is produced.
class InCallLambda(
    val fragment: InCallFragment,
    val index: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Indexes 0 and 1 return values; every other index calls endCall, so an unexpected index ends
     * the call.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> (fragment.viewModel.value as InCallFragmentArgs).callModel
            1 -> AppContextProvider.getInstance(fragment.requireContext())
            else -> fragment.endCall()
        }
    }

}
