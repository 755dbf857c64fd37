package unnamed

/**
 * Time on screen of native ads, one session per "<Fragment>_<ad unit>" key; stopping a session
 * logs the bucketed total.
 */
object NativeAdTracker {
    @JvmField
    val sessions = HashMap<String, TrackingSession>()
}
