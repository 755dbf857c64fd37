package config

/** One network id inside a collection. */
class AdId(
    val network: String = "admob",
    val id: String = "",
    val active: Boolean = false
)
