package app.audio

import android.content.Context
import android.content.SharedPreferences
import auth.TokenPreferences

/**
 * The token that the app's requests for its remote sounds and images send: the one the start
 * keeps in [TokenPreferences] under "PREF_TOKEN", empty until set.
 */
class AudioViewModel(context: Context) {
    val preferences: SharedPreferences = TokenPreferences(context).preferences.value

    fun getToken(): String = preferences.getString("PREF_TOKEN", "") ?: ""

    fun token(): String = getToken()
}
