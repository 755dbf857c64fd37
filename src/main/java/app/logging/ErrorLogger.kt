package app.logging

import android.util.Log

object ErrorLogger {
    /** Logs prefix + key + message under [tag]. */
    @JvmStatic
    fun log(prefix: String, key: String, message: String, tag: String) {
        Log.d(tag, prefix + key + message)
    }
}
