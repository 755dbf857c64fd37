package adflow

import ads.Advertisement
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import callbacks.CompletionRunnable

/**
 * Told when the ads fetched for a screen are ready (or there are none); the flow then goes on
 * with [callback] on the main thread.
 */
class AdResultListener(
    val advertisement: Advertisement,
    val fragment: Fragment,
    val activity: FragmentActivity,
    val callback: CompletionRunnable
) {
    fun onAdsReady() {
        activity.runOnUiThread(callback)
    }
}
