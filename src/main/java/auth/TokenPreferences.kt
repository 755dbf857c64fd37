package auth

import android.content.Context
import android.content.SharedPreferences

/**
 * The preferences file that keeps the access token the app's requests send (key "PREF_TOKEN").
 */
class TokenPreferences(context: Context) {
    val preferences: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences("token_preferences", Context.MODE_PRIVATE)
    }
}
