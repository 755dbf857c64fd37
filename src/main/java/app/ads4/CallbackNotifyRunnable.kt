/*
 * Delivers one ad event to an AdCallbackSink when run, with mode choosing the event. Each run
 * checks the ad first and then the sink, so running it again repeats the same delivery.
 */
package app.ads4

import s4.Ad
import t4.AdCallbackSink

/**
 * Forwards one ad callback. mode: 0 -> onImpressionRecorded,
 * any other mode -> onAdRequestedToShow. Nothing happens without an ad;
 * a missing callback only builds a diagnostic message.
 */
class CallbackNotifyRunnable(
    val listener: Ad?,
    val fallbackListener: AdCallbackSink?,
    label: String,
    val owner: AdApiCallbackSender,
    val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> notifyImpressionRecorded()
            else -> notifyAdRequestedToShow()
        }
    }

    private fun notifyImpressionRecorded() {
        // A null ad returns before the sink is looked at, so neither the event nor the message
        // happens.
        val adRequest = listener ?: return
        val callbacks = fallbackListener
        if (callbacks != null) {
            callbacks.onImpressionRecorded()
        } else {
            val msg = "Callback missing for " + AdApiCallbackSender.describe(adRequest) + " on onImpressionRecorded"
        }
    }

    /**
     * This makes the same checks as notifyImpressionRecorded, but sends the show-request event.
     */
    private fun notifyAdRequestedToShow() {
        val adRequest = listener ?: return
        val callbacks = fallbackListener
        if (callbacks != null) {
            callbacks.onAdRequestedToShow()
        } else {
            val msg = "Callback missing for " + AdApiCallbackSender.describe(adRequest) + " on onAdRequestedToShow"
        }
    }
}
