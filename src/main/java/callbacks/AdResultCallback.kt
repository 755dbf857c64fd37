package callbacks

/**
 * Show callback of an interstitial (kind 4): runs [next] once the ad is over, shown or not, and
 * only once.
 */
class AdResultCallback(private val next: Runnable, private val kind: Int) : Runnable {
    private var done = false

    override fun run() {
        if (done) return
        done = true
        next.run()
    }
}
