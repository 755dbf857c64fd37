package ads.config

/** An ad item: the unit key of its collection, and the fullscreen native timing where it applies. */
class AdItem(
    val unit: String? = null,
    val enable: Boolean = false,
    val nativeConfig: NativeConfig? = null
)
