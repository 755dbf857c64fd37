// Stand-in for an ad SDK's configuration parser: reads the JSON that AppUtils.configToJson writes.
package ub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.shared.ConfigBundle;

public final class ConfigParser {
    private ConfigParser() {
    }

    public static ConfigBundle parse(JSONObject json) {
        ConfigBundle config = new ConfigBundle();
        config.configs = json.opt("configs");
        JSONObject units = json.optJSONObject("units");
        if (units != null) {
            config.units = new HashMap<>();
            for (Iterator<String> keys = units.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONArray array = units.optJSONArray(key);
                List<Object> list = new ArrayList<>();
                for (int i = 0; array != null && i < array.length(); i++) {
                    list.add(array.opt(i));
                }
                config.units.put(key, list);
            }
        }
        JSONObject placements = json.optJSONObject("placements");
        if (placements != null) {
            config.placements = new HashMap<>();
            for (Iterator<String> keys = placements.keys(); keys.hasNext(); ) {
                String key = keys.next();
                config.placements.put(key, placements.opt(key));
            }
        }
        config.adItems = json.opt("ad_item");
        return config;
    }

    /** The ad items as JSON; they are kept as read. */
    public static Object parseAdItem(Object adItems) {
        return adItems;
    }
}
