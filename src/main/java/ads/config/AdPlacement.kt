package ads.config

/** A placement: its settings and the ad item keys it shows, in order. */
class AdPlacement(
    val placementConfig: PlacementSettings? = null,
    val orderedAds: List<String>? = null
) {
    /** The same settings, under the name other callers read. */
    val settings: PlacementSettings?
        get() = placementConfig
}
