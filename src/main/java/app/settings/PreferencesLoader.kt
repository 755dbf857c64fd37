package app.settings

import H0.b_2
import Jc.b0_2
import bb.y_2
import java.util.Collections

/**
 * Reads the current preferences from [dataStore] and publishes a copy of them.
 */
suspend fun PreferencesOwner.loadPreferences() {
    val preferences = b0_2.j(dataStore.data)
    // The published map rejects writes made through this view.
    val map = Collections.unmodifiableMap(preferences.a)
    publish(b_2(y_2.Q(map), true))
}
