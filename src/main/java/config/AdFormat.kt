package config

/** The formats the splash placement can be served with. */
enum class AdFormat {
    INTERSTITIAL,
    OPEN,
    FULLSCREEN_NATIVE
}
