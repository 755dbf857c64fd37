package adconfig

/** The banner and native ad settings: placements, their ad ids, and each unit's sources. */
class AdSettings(
    val placements: Map<String, Placement>? = null,
    val adIds: Map<String, AdId>? = null,
    val adUnits: Map<String, List<AdSource>>? = null
)
