package app.callbacks

import ad.parser.NativeAdManager

/**
 * Runs when an ad handed out by a queue has finished. Kind 10 is the only kind: the interstitial
 * queue of a NativeAdManager frees its slot and hands out the next ad.
 */
class CompletionCallback(val owner: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        val queue = owner as NativeAdManager
        queue.isTracking = false
        queue.drainQueue()
    }
}
