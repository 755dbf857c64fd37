package impressions

/** Native ad impressions counted by ad unit since the app started. */
object ImpressionCounter {
    @JvmField
    val counts = HashMap<String, Int>()
}
