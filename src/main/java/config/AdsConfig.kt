package config

/**
 * The ad config as the remote config delivers it: placements name the ad units that serve them,
 * ad units point at a collection, and a collection lists the network ids tried in order.
 */
class AdsConfig(
    val enabled: Boolean = false,
    val placements: Map<String, Placement>? = null,
    val adUnits: Map<String, AdUnit>? = null,
    val collections: Map<String, List<AdId>>? = null,
    val bannerSettings: BannerSettings? = null
)
