// Stand-in for an internal class of the myTarget SDK: reads "#rrggbb" colours from JSON.
package color;

import android.graphics.Color;

import org.json.JSONObject;

public final class ColorParser {
    private ColorParser() {
    }

    /** The colour under key, or fallback when it is missing or not a colour. */
    public static int optColor(JSONObject json, String key, int fallback) {
        String value = json.optString(key);
        if (value.isEmpty()) {
            return fallback;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
