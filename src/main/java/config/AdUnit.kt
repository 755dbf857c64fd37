package config

/** An ad unit: its collection id also tells the format by prefix ("full", "open", "fsn", "native", "banner"). */
class AdUnit(
    val enabled: Boolean = false,
    val collectionId: String = ""
)
