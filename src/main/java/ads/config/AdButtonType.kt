package ads.config

/** The format the splash placement is served with, as the home screen checks it. */
typealias AdButtonType = config.AdFormat
