// Stand-in for an internal class of the myTarget SDK: reads a banner's "adChoices" object.
package app.adchoices;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import app.tasks.AdChoicesData;
import media.ImageCacheEntry;

public final class NotificationHelper {
    private NotificationHelper() {
    }

    /** Null when the object has no icon. */
    public static AdChoicesData buildAdChoices(JSONObject json, AdChoicesData base, String adId, int placementId, boolean logErrors, Context context) {
        String icon = json.optString("iconLink");
        if (TextUtils.isEmpty(icon)) {
            return base;
        }
        AdChoicesData data = base != null ? base : new AdChoicesData();
        data.image = new ImageCacheEntry(icon);
        return data;
    }
}
