package ads.config

/** Close-button timing of a fullscreen native ad, in seconds; -1 (or 0 for auto-close) turns a step off. */
class NativeConfig(
    val firstDelay: Int = -1,
    val secondaryDelay: Int = -1,
    val closeButtonDelay: Int = -1,
    val autoCloseDelay: Int = 0
)
