/*
 * Holds a LoadingActivity for a set delay when ads are pending and then drains NativeAdManager's
 * queue. When the list is empty it calls onDone instead.
 */
package app.ads3

import ad.parser.NativeAdManager
import android.app.Activity
import android.content.Intent
import android.support.v4.media.session.b_2
import com.screen.LoadingActivity
import kotlinx.coroutines.delay

internal class LoadingOverlayAlt(
    private val pendingAds: ArrayList<*>,
    private val onDone: Runnable?,
    private val waitForLoad: Boolean,
    private val delayMillis: Long,
    private val activity: Activity,
    private val pending: NativeAdManager,
) {
    suspend fun run() {
        if (pendingAds.isEmpty()) {
            onDone?.run()
        } else {
            // The screen is skipped when waitForLoad is false or the delay is zero or negative,
            // and the drain then runs at once.
            if (waitForLoad && delayMillis > 0L) {
                // Shows the loading screen for the delay, then closes it
                if (!b_2.c) {
                    b_2.c = true
                    activity.startActivityForResult(
                        Intent(activity, LoadingActivity::class.java), 1001
                    )
                }
                // The overlay stays open for the full delay even if ads finish earlier.
                delay(delayMillis)
                if (b_2.c) {
                    b_2.c = false
                    activity.finishActivity(1001)
                }
            }

            // The drain is skipped when the queue is already empty, and onDone is not called here.
            if (!pending.pendingQueue.isEmpty()) {
                pending.drainQueue()
            }
        }
    }
}
