package app.audio

import android.content.Context
import android.content.SharedPreferences

/**
 * The token that the app's requests for its remote sounds and images send; kept in the app's
 * preferences under "token", empty until set.
 */
class AudioViewModel(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun getToken(): String = preferences.getString("token", "") ?: ""

    fun token(): String = getToken()
}
