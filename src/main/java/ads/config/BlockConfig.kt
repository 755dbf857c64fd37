package ads.config

/** Load failures (no fill or invalid request) after which a unit id is blocked; -1 or absent never blocks. */
class BlockConfig(
    val maxFailures: Int? = null
)
