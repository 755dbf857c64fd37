package app.listener

/** What runs once a full-screen ad is over. */
typealias BannerListener = () -> Any
