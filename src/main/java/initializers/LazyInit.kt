package initializers

import android.content.Context
import app.shared.MultiTypeHolder
import di.executors.PreferencesProvider

/**
 * The lazy values of the app's holders, chosen by [kind]. Kind 6 gives the app's shared
 * preferences, for the context a MultiTypeHolder (kind 8) was built from.
 */
class LazyInit(private val owner: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        6 -> {
            val context = (owner as MultiTypeHolder).primary as Context
            PreferencesProvider.getPreferences(context)
        }
        else -> null
    }
}
