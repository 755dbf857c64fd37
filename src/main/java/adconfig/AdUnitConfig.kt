package adconfig

/** One unit of a rewarded collection. */
class AdUnitConfig(
    val network: String = "admob",
    val unitId: String = "",
    val enabled: Boolean = false
)
