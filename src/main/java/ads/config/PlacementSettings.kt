package ads.config

/** How a placement shows its ad items: one after another, with a delay, only once loaded. */
class PlacementSettings(
    val enabled: Boolean = false,
    val sequential: Boolean = false,
    val delaySeconds: Int? = null,
    val requireLoaded: Boolean = false
)
