package ads

/** The screens' name for the shared ad manager. */
typealias Ads = ads.manager.AdManager
