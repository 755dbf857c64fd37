// Stand-in for an internal class of the myTarget SDK: reads the fields common to all banners.
package ad.parser;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import app.holder.ErrorCallback;
import app.holder.LoadState;
import media.ImageCacheEntry;

public final class AdJsonReader {
    public final AdConfig2 config;
    public final AdSlot slot;
    public final Context context;
    public final Object trackingParser;

    public AdJsonReader(AdConfig2 config, AdSlot slot, Context context, int variant) {
        this.config = config;
        this.slot = slot;
        this.context = context;
        this.trackingParser = new TrackingParser(config, slot, context);
    }

    public void readCommonFields(JSONObject json, BaseBanner banner) {
        banner.id = json.optString("bannerID", banner.id);
        banner.type = json.optString("type", banner.type);
        banner.title = json.optString("title", banner.title);
        banner.description = json.optString("description", banner.description);
        banner.ctaText = json.optString("ctaText", banner.ctaText);
        banner.domain = json.optString("domain", banner.domain);
        banner.category = json.optString("category", banner.category);
        banner.subcategory = json.optString("subcategory", banner.subcategory);
        banner.advertisingLabel = json.optString("advertisingLabel", banner.advertisingLabel);
        banner.ageRestrictions = json.optString("ageRestrictions", banner.ageRestrictions);
        banner.navigationType = json.optString("navigationType", banner.navigationType);
        banner.bundleId = json.optString("bundle_id", banner.bundleId);
        banner.trackingLink = json.optString("trackingLink", banner.trackingLink);
        banner.rating = (float) json.optDouble("rating", banner.rating);
        banner.votes = json.optInt("votes", banner.votes);
        banner.width = json.optInt("width", banner.width);
        banner.height = json.optInt("height", banner.height);
        banner.duration = (float) json.optDouble("duration", banner.duration);
        banner.errorsEnabled = json.optBoolean("logErrors", banner.errorsEnabled);
        String image = json.optString("imageLink");
        if (!TextUtils.isEmpty(image)) {
            banner.image = new ImageCacheEntry(image);
        }
        String icon = json.optString("iconLink");
        if (!TextUtils.isEmpty(icon)) {
            banner.icon = new ImageCacheEntry(icon);
        }
        ((TrackingParser) trackingParser).parseStatistics(banner.slotData, json, banner.id, banner.duration);
    }

    public void read(JSONObject json, BannerData banner, LoadState state) {
        readCommonFields(json, banner);
    }

    public void readBanner(JSONObject json, BannerAd banner) {
        readCommonFields(json, banner);
        banner.logErrors = banner.errorsEnabled;
    }

    public static String readSource(JSONObject json, ErrorCallback callback) {
        return json.optString("source", null);
    }

    public static String extractSource(JSONObject json, ErrorCallback callback) {
        return readSource(json, callback);
    }

    /** Puts the MRAID script tag in front of the markup; null when either is empty. */
    public static String mraidWrap(String mraidUrl, String source) {
        if (TextUtils.isEmpty(mraidUrl) || TextUtils.isEmpty(source)) {
            return null;
        }
        return "<script src=\"" + mraidUrl + "\"></script>" + source;
    }

    public static String resolveMraid(String mraidUrl, String source) {
        return mraidWrap(mraidUrl, source);
    }
}
