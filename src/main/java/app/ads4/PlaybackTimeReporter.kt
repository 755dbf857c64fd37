/*
 * Polls the shared playback state at a fixed interval, converts clock time and ad duration from
 * milliseconds to seconds, sends a playbackTime event, and passes the progress to the ad.
 */
package app.ads4

import kotlinx.coroutines.delay
import org.json.JSONObject

internal class PlaybackTimeReporter(
    private val delayMillis: Long,
    private val playbackState: PlaybackState
) {

    // Reports the current playback time every delayMillis, forever.
    suspend fun run(): Nothing {
        // Waits one full interval before the first report, so nothing is sent on start.
        delay(delayMillis)
        while (true) {
            // The ad is read again on each tick; while it is null the loop only waits.
            val ad = playbackState.ad
            if (ad != null) {
                // For example, 2500 ms becomes 2.5 seconds.
                val time = playbackState.videoProgress.currentTime() / 1000f
                val duration = ad.durationMillis / 1000f
                val eventSender = ad.eventSender
                if (eventSender != null) {
                    val webView = ad.webViewHost?.getWebView()
                    val jsonObject = JSONObject()
                    jsonObject.put("seconds", time)
                    eventSender.sendEvent("playbackTime", jsonObject.toString(), webView, ad.location, ad.adTypeName)
                }
                // This call runs even when there is no event sender.
                ad.onPlaybackProgress(duration, time)
            }
            delay(delayMillis)
        }
    }
}
