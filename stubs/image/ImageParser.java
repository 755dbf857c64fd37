// Stand-in for an internal class of the myTarget SDK: reads the images of a fullscreen banner.
package image;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import ad.parser.AdConfig2;
import ad.parser.AdErrorReport;
import ad.parser.AdSlot;
import media.ImageCacheEntry;

public final class ImageParser {
    public final AdConfig2 config;
    public final AdSlot slot;
    public final Context context;
    public boolean errorsEnabled = true;

    public ImageParser(AdConfig2 config, AdSlot slot, Context context) {
        this.config = config;
        this.slot = slot;
        this.context = context;
    }

    /** Null when the page has no imageLink. */
    public ImageCacheEntry parseImage(String bannerId, JSONObject page) {
        String link = page.optString("imageLink");
        if (TextUtils.isEmpty(link)) {
            reportError("No image link in image page", bannerId);
            return null;
        }
        ImageCacheEntry image = new ImageCacheEntry(link);
        image.width = page.optInt("width");
        image.height = page.optInt("height");
        return image;
    }

    public void reportError(String message, String bannerId) {
        if (!errorsEnabled) {
            return;
        }
        AdErrorReport report = new AdErrorReport("Required field");
        report.message = message;
        report.slotId = slot.slotId;
        report.bannerId = bannerId;
        report.send(context);
    }
}
