/*
 * Passes ad-layer events with string parameters straight on to AnalyticsLogger, which sends them
 * to Firebase Analytics.
 */
package analytics

import android.content.Context

/** Ad-layer events, logged through [AnalyticsLogger]. */
object EventLogger {
    @JvmStatic
    fun logEvent(context: Context, name: String, params: Map<String, String>? = null) {
        AnalyticsLogger.logEvent(context, name, params)
    }
}
