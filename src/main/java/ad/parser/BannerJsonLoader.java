/*
 * Turns ad JSON into an AdResultQueue of BannerData. parseBanner reads one banner object that has
 * already been isolated. loadBanner starts from the JSON body it obtains from its arguments. It
 * picks the object keyed by the slot's section name and reads only the first entry of its
 * "banners" array. It falls back to a "mediation" object when the section is absent and mediation
 * is enabled. Every banner read is recorded in the static AdResultQueue.cache under its id. Each
 * failure sets an AdError2 on the LoadState and returns null.
 */
package ad.parser;

import android.content.Context;
import android.util.LruCache;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.holder.LoadState;

public final class BannerJsonLoader extends com.bumptech.glide.e_2 implements AdParser2 {
    @Override
    public final AdResult parseBanner(JSONObject jSONObject, AdConfig2 adConfig, AdSlot adSlot, LoadState loadState, Context context) {
        AdResultQueue adResultQueue = new AdResultQueue();
        AdJsonReader adJsonReader = new AdJsonReader(adConfig, adSlot, context, 1);
        BannerData bannerData = new BannerData();
        adJsonReader.read(jSONObject, bannerData, loadState);
        adResultQueue.items.add(bannerData);
        // The id is stored as both key and value, so the cache works as a bounded LRU set of
        // banner ids.
        AdResultQueue.cache.put(bannerData.id, bannerData.id);
        return adResultQueue;
    }

    @Override
    public final AdResult loadBanner(String str, AdConfig2 adConfig, AdResult adResult, AdSlot adSlot, AdRequestInfo adRequest, AdLoaderInfo adLoaderInfo, ArrayList arrayList, LoadState loadState, Context context) {
        AdError2 adError2;
        AdResultQueue adResultQueue2 = (AdResultQueue) adResult;
        JSONObject jsonBody = com.bumptech.glide.e_2.c(str, adRequest, adLoaderInfo, arrayList, loadState);
        // A null body fails at once with NO_RESPONSE_DATA; no section or mediation lookup happens.
        if (jsonBody != null) {
            // A queue passed in by the caller is reused, so banners accumulate into it; null
            // starts a fresh queue.
            AdResultQueue dataListParam = adResultQueue2 == null ? new AdResultQueue() : adResultQueue2;
            JSONObject slotData = jsonBody.optJSONObject(adSlot.sectionName);
            if (slotData == null) {
                // Without the section, mediation is tried only when the slot enables it. A missing
                // or unparsable mediation object falls through to NO_SECTION.
                if (adSlot.mediationEnabled) {
                    JSONObject mediationData = jsonBody.optJSONObject("mediation");
                    if (mediationData != null) {
                        PredefinedDecoder mediationAdConfig = new DoneButtonContainer(this, adConfig, adSlot, context).parse(mediationData, loadState);
                        if (mediationAdConfig != null) {
                            dataListParam.mediation = mediationAdConfig;
                            return dataListParam;
                        }
                    }
                }
                adError2 = AdError2.NO_SECTION;
            } else {
                JSONArray bannerArray = slotData.optJSONArray("banners");
                if (bannerArray != null && bannerArray.length() > 0) {
                    AdJsonReader adJsonReader = new AdJsonReader(adConfig, adSlot, context, 1);
                    // Only index 0 is read; later entries are ignored. A non-object entry adds
                    // nothing.
                    JSONObject bannerData = bannerArray.optJSONObject(0);
                    if (bannerData != null) {
                        BannerData bannerData2 = new BannerData();
                        adJsonReader.read(bannerData, bannerData2, loadState);
                        dataListParam.items.add(bannerData2);
                        LruCache bannerCache = AdResultQueue.cache;
                        bannerCache.put(bannerData2.id, bannerData2.id);
                    }
                    // This checks the whole queue, so a reused queue that already holds items
                    // succeeds even when entry 0 was not an object.
                    if (dataListParam.items.size() > 0) {
                        return dataListParam;
                    }
                    adError2 = AdError2.NO_VALID_BANNERS;
                } else {
                    adError2 = AdError2.NO_BANNERS;
                }
            }
        } else {
            adError2 = AdError2.NO_RESPONSE_DATA;
        }
        // Every failure path ends here: the error is stored on loadState and null replaces the
        // result.
        loadState.setError(adError2);
        return null;
    }
}
