package callback

import android.util.Log

/** Reports a preload that did not start or failed; [next] runs after the error is logged. */
class LoadErrorCallback(private val next: Runnable?) {
    fun onError(message: String) {
        Log.d("TAG::", "load error: $message")
        next?.run()
    }
}
