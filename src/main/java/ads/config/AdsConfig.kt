package ads.config

/** The ad framework's global settings, set once at start; the defaults serve this app. */
class AdsConfig
