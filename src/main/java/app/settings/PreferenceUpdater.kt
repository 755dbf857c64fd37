package app.settings

import H0.b_2
import H0.f_2

/**
 * Sets [key] to [value] in [preferences], or removes [key] when [value] is null,
 * then publishes [preferences].
 */
fun <Preference : Any> PreferencesOwner.updatePreference(
    preferences: b_2,
    key: f_2<Preference>,
    value: Preference?,
) {
    // A null value means removal, so a preference can never be stored as null.
    if (value != null) {
        preferences.c(key, value)
    } else {
        preferences.a()
        preferences.a.remove(key)
    }

    // Publishes even when nothing was set or removed.
    publish(preferences)
}
