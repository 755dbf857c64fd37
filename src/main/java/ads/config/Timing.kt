package ads.config

/** Minimum time between two full-screen ads. */
class Timing(
    val intervalSeconds: Int? = null
)
