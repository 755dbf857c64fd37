// Stand-in for the Chartboost SDK's JSON put helper (internal, under a new name).
package app.ads4;

import org.json.JSONObject;

public final class JsonHelper {
    private JsonHelper() {
    }

    public static void put(JSONObject json, String key, Object value) {
        JsonUtils.put(json, key, value);
    }
}
