package ads

/** The ad manager, under the name the ad flow tasks use for it. */
typealias Advertisement = ads.manager.AdManager
