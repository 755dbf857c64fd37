package remoteconfig

/** One network id of an open-ad unit. */
class OpenAdSource(
    val platform: String = "admob",
    val id: String = "",
    val isEnable: Boolean = false
)
