package app.calls

import app.settings.SettingsViewModel

/** The settings that change how pranks behave (vibration). */
class SettingsFeature(val settings: SettingsViewModel)
