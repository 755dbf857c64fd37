package app.calls

/** Read access to the app's settings. */
interface SettingsProvider
