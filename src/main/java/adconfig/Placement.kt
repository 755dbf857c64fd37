package adconfig

/** A placement, served by the first enabled of its ad ids. */
class Placement(
    val adIdKeys: List<String>? = null,
    val state: PlacementState? = null
)
