package app.calls

interface SettingsManagerApi {
    fun setVibrateEnabled(enabled: Boolean)
}
