/*
 * Holds a SharedPreferences instance given at construction in a final field.
 */
package app.ads4;

import android.content.SharedPreferences;

public final class PrefsWrapper {
    public final SharedPreferences prefs;

    public PrefsWrapper(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
