package locale

import android.content.Context
import android.content.SharedPreferences

/** The app's preferences, where the chosen language is kept under pref_language_code. */
class LocaleManager(val context: Context) {
    val preferences: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    val sharedPreferences: SharedPreferences
        get() = preferences.value
}
