package ads.config

/** The ad items (named placements here) and the blocking rule, as the native screens read them. */
class ConfigBundle(
    val placements: Map<String, AdItem>?,
    val blockConfig: BlockConfig?
)
