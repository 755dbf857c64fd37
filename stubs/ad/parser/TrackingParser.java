// Stand-in for an internal class of the myTarget SDK: reads the "statistics" array of a banner into
// its tracking links.
package ad.parser;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import statistics.SlotData;

public final class TrackingParser {
    public final AdConfig2 config;
    public final AdSlot slot;
    public final Context context;
    public int parseMode = 1;

    public TrackingParser(AdConfig2 config, AdSlot slot, Context context) {
        this.config = config;
        this.slot = slot;
        this.context = context;
    }

    public void parseStatistics(SlotData slotData, JSONObject json, String adId, float duration) {
        JSONArray stats = json.optJSONArray("statistics");
        if (stats == null) {
            return;
        }
        for (int i = 0; i < stats.length(); i++) {
            JSONObject item = stats.optJSONObject(i);
            if (item != null) {
                AdParam stat = parseStatistic(item, duration);
                if (stat != null) {
                    slotData.add(stat);
                }
            }
        }
    }

    /** Returns null for an entry without a type or url. */
    public AdParam parseStatistic(JSONObject item, float duration) {
        String type = item.optString("type");
        String url = item.optString("url");
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(url)) {
            return null;
        }
        return new AdParam(type, url);
    }

    public void parseEvents(SlotData slotData, JSONObject json, String adId, float duration) {
        parseStatistics(slotData, json, adId, duration);
    }
}
