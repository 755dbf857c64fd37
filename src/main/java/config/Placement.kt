package config

/** A place in the app that shows ads, served by the first enabled unit in [unitKeys]. */
class Placement(
    val unitKeys: List<String>? = null,
    val settings: PlacementSettings? = null
)
