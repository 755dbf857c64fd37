package app.security

/** The token of the app's data requests: the one AudioViewModel keeps. */
typealias TokenProvider = app.audio.AudioViewModel
