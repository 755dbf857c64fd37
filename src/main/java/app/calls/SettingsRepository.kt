package app.calls

/** The settings the screens read. */
class SettingsRepository(val store: SettingsStore) : SettingsProvider
