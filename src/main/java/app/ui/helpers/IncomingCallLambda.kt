/*
 * Returns, by index, values the incoming-call fragment needs: fields of its
 * IncomingCallFragmentArgs, the "vibrate_key" preference, or the result of resetCall.
 */
package app.ui.helpers

import app.settings.SettingsViewModel
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.IncomingCallFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// One lambda class shared by several lazy values; index selects which one is produced.
class IncomingCallLambda(
    val fragment: IncomingCallFragment,
    val index: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (index) {
            0 -> (fragment.viewModel.value as IncomingCallFragmentArgs).callModel
            1 -> (fragment.viewModel.value as IncomingCallFragmentArgs).callTime
            // Reads true when the key has never been stored, so the setting counts as on by
            // default.
            2 -> (fragment.soundPlayer.value as SettingsViewModel).preferences.getBoolean(
                "vibrate_key",
                true
            )

            // resetCall runs each time the lambda is invoked, not when it is created; every index
            // other than 0 to 3, negatives included, returns videoCallStatus.
            3 -> fragment.resetCall()
            else -> (fragment.viewModel.value as IncomingCallFragmentArgs).videoCallStatus
        }
    }

}
