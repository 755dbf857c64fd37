package viewmodel

import androidx.lifecycle.ViewModel
import app.calls.SettingsStore
import app.settings.SettingsViewModel

/**
 * The settings screen's state: the stored settings, read through repository.prefsManager.prefs and
 * written through service.settingsStore.
 */
class SettingViewModel(settingsStore: SettingsStore) : ViewModel() {
    val repository = SettingsAccess(settingsStore)
    val service = SettingsAccess(settingsStore)

    class SettingsAccess(@JvmField val settingsStore: SettingsStore) {
        val prefsManager: SettingsAccess
            get() = this
        val prefs: SettingsViewModel
            get() = settingsStore.preferences
    }
}
