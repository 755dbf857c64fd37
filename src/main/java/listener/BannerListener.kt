package listener

/** An action with no arguments whose result is ignored. */
typealias BannerListener = () -> Any
