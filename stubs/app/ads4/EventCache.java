// Stand-in for the Chartboost SDK's event cache (internal, under a new name).
package app.ads4;

import android.content.SharedPreferences;

public class EventCache {
    public final SharedPreferences preferences;

    public EventCache(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
