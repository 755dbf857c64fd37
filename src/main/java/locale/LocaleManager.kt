package locale

import android.content.Context
import android.content.SharedPreferences
import di.executors.PreferencesProvider

/** The app's preferences, where the chosen language is kept under pref_language_code. */
class LocaleManager(val context: Context) {
    val preferences: Lazy<SharedPreferences> = lazy {
        PreferencesProvider.getPreferences(context)
    }

    val sharedPreferences: SharedPreferences
        get() = preferences.value
}
