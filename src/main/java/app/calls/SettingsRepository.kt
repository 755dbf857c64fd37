package app.calls

/** The settings the screens read; vibration is on until the user turns it off. */
class SettingsRepository(val store: SettingsStore) : SettingsProvider {
    override fun isVibrateEnabled(): Boolean = store.preferences.preferences.getBoolean("vibrate_key", true)
}
