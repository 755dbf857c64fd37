package adconfig

/** One network source of an ad unit; banners may be collapsible at the "top" or "bottom". */
class AdSource(
    val network: String = "admob",
    val id: String = "",
    val enabled: Boolean = false,
    val position: String? = null,
    val collapsible: Boolean = false
)
