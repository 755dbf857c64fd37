package app.calls

import app.settings.SettingsViewModel

/** The app's settings as the settings screen writes them (e.g. "vibrate_key"). */
class SettingsStore(@JvmField val preferences: SettingsViewModel)
