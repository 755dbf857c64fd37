package config

/** Per-placement switches: whether the placement shows ads and whether a loading screen comes first. */
class PlacementSettings(
    val enabled: Boolean = false,
    val withLoading: Boolean = false
)
