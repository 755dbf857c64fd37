package ads.config

/** One network unit of a collection, tried in order. */
class AdUnitItem(
    val adNetwork: String? = "admob",
    val adUnit: String = "",
    val placementId: String? = null,
    val enable: Boolean = false
)
