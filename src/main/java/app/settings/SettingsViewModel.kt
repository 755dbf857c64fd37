package app.settings

import android.content.Context
import android.content.SharedPreferences
import di.executors.PreferencesProvider

/** The app's preferences (the default preferences file), as the screens read and write them. */
class SettingsViewModel(context: Context) {
    val sharedPreferences: SharedPreferences =
        PreferencesProvider.getPreferences(context)

    /** The same preferences, under the name the prank screens read them by. */
    val preferences: SharedPreferences
        get() = sharedPreferences

    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }
}
