package app.shared

import ads.config.AdItem
import ads.config.AdPlacement
import ads.config.AdUnitItem
import ads.config.BlockConfig
import ads.config.Timing

/** The full-screen ad config: placements, their ad items, each unit key's collection, and timing. */
class PlacementConfig(
    val enabled: Boolean = false,
    val placements: Map<String, AdPlacement>? = null,
    val adItems: Map<String, AdItem>? = null,
    val collections: Map<String, List<AdUnitItem>>? = null,
    val timing: Timing? = null,
    val blockConfig: BlockConfig? = null
)
