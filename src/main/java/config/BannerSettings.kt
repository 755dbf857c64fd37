package config

/** When [preloadEnabled], banner views are loaded ahead and taken from the cache on show. */
class BannerSettings(
    val preloadEnabled: Boolean = false
)
