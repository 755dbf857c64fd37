// Stand-in for Firebase Remote Config under a new name (merged accessor, kind 8: getString). No
// fetch runs here, so each value is the app's in-app default (config.RemoteConfigDefaults).
package config;

public class PreferenceStore {
    private final int kind;

    public PreferenceStore(int kind) {
        this.kind = kind;
    }

    /** The value of the key, or "" when it has none. */
    public String getString(String key) {
        String value = RemoteConfigDefaults.values.get(key);
        return value == null ? "" : value;
    }
}
