// Stand-in for the OM SDK's JSON helpers (under a new name).
package app.ads4;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** A view rectangle: x, y, width and height. */
    public static JSONObject viewRect(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        put(json, "x", x);
        put(json, "y", y);
        put(json, "width", width);
        put(json, "height", height);
        return json;
    }

    /** put that logs instead of throwing. */
    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            Logger2.logError("JSONException during JSONObject.put for name [" + key + "]", e);
        }
    }

    /** Both null, or both with the same text. */
    public static boolean isEqual(JSONObject first, JSONObject second) {
        if (first == null || second == null) {
            return first == second;
        }
        return first.toString().equals(second.toString());
    }
}
