// Stand-in for Firebase Remote Config under a new name (merged accessor, kind 8): the string value
// of a key, from the app's in-app defaults.
package config;

public class KeyResolver {
    private final PreferenceStore store;

    public KeyResolver(int kind) {
        this.store = new PreferenceStore(kind);
    }

    public String resolve(String key) {
        return store.getString(key);
    }
}
