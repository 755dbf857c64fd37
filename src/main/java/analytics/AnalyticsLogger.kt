package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's one way to log an analytics event: the event goes to Firebase Analytics with its
 * parameters as strings.
 */
object AnalyticsLogger {
    /** defaults is the default-argument mask that decompiled callers pass; it changes nothing. */
    @JvmStatic
    fun logEvent(context: Context, name: String, params: Map<String, Any?>? = null, defaults: Int = 0) {
        val bundle = Bundle()
        params?.forEach { (key, value) -> bundle.putString(key, value?.toString()) }
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle)
    }
}
