package app.calls

import android.content.Context
import analytics.AnalyticsLogger
import di.executors.PreferencesProvider

/** Logs the app's own events (e.g. first_open_app once). */
class AnalyticsModule(val tracker: Tracker) {
    class Tracker(val context: Context) {
        /** Logs the event; with once set, only the first time ever. */
        fun logEvent(name: String, once: Boolean) {
            val preferences = PreferencesProvider.getPreferences(context)
            if (once && preferences.getBoolean("logged_$name", false)) return
            AnalyticsLogger.logEvent(context, name, null)
            preferences.edit().putBoolean("logged_$name", true).apply()
        }
    }
}
