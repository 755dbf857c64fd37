/*
 * Holds the SettingsFeature, with its vibration setting, and is handed on as a SettingsManagerApi.
 */
package app.calls

class SettingsManager(val feature: SettingsFeature) : SettingsManagerApi
