/*
 * When run, writes the given vibrate flag into the settings preferences under "vibrate_key".
 */
package app.calls

import Ma.a_2

class VibrateSettingTask(@JvmField val settings: SettingsStore, @JvmField val vibrateEnabled: Boolean) : a_2 {
    override fun run() {
        settings.preferences.putBoolean("vibrate_key", vibrateEnabled)
    }
}
