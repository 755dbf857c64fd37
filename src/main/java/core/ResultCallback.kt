package core

/** What the splash screen does once its ad step is over, as the remote config helper names it. */
typealias ResultCallback = splash.SplashCallback
