package app.calls

class SettingsManager(val feature: SettingsFeature) : SettingsManagerApi {
    override fun setVibrateEnabled(enabled: Boolean) {
        feature.settings.putBoolean("vibrate_key", enabled)
    }
}
