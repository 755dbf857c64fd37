package unnamed

/** One native ad's time on screen: startTime is 0 while it is not shown; totalDuration in seconds. */
class TrackingSession {
    @JvmField
    var startTime = 0L

    @JvmField
    var totalDuration = 0L
}
