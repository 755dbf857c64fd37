/*
 * Turns ad server responses into ad result objects, and the format passed to the constructor picks
 * the kind: format 0 yields an AdResponse, any other value a BannerResponse. For format 0,
 * parseResponse walks the text as VAST XML when the trimmed text starts with "<VAST" or "<?xml".
 * Otherwise it decodes JSON, picks the unit for the slot's ad type, and then parses the first
 * banner, queues an "additionalData" redirect, or falls back to mediation. Redirects from VAST
 * wrappers or additionalData entries are not loaded in these methods; they are queued as new
 * AdConfig2 objects on the current config's redirects list, one depth level deeper and capped
 * below 5. The mraidScript field is the shared state: parseResponse refreshes it from each JSON
 * response and parseBanner and parseAd read it, so the order of calls on one instance matters.
 */
package ad.parser;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import app.adchoices.NotificationHelper;
import app.debug.DebugLog;
import app.holder.ErrorCollector;
import logging.AdLogger;
import media.ImageCacheEntry;
import app.om.OmDataMerger;
import app.tasks.AdChoicesData;
import statistics.SlotData;

import com.bumptech.glide.ResponseParserBase;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * Inherits decodeResponse from ResponseParserBase and implements parseAd and parseResponse for
 * AdParser2; one instance keeps mraidScript between calls, so calls on the same instance affect
 * each other.
 */
public final class AdResponseParser extends ResponseParserBase implements AdParser2 {

    /**
     * Selects the branch in parseAd and parseResponse: 0 selects the AdResponse path (VAST or JSON
     * ad), every other value the BannerResponse path; it is fixed at construction.
     */
    public final int format;

    /**
     * MRAID script text taken from the "mraid.js" key of the latest JSON response; an absent key
     * gives an empty string, which parseBanner treats as no script. It stays null until a JSON
     * response is parsed, unless set from outside, since it is public.
     */
    public String mraidScript;

    public AdResponseParser(int format) {
        this.format = format;
    }

    /**
     * Builds a BannerAd from one banner JSON object and returns null unless the banner type is
     * "html" and a source is found. AdJsonReader fills the common fields first; this method then
     * applies the timeout, resolves MRAID markup and applies optional wrapping. If the source is
     * missing, it reports NO_SOURCE to the collector and, when the banner's logErrors flag is set,
     * sends a "Required field" report.
     */
    public BannerAd parseBanner(JSONObject data, AdConfig2 config, AdSlot slot, ErrorCollector error, Context context) {
        AdJsonReader reader = new AdJsonReader(config, slot, context, 0);
        BannerAd b = new BannerAd();
        // Default timeout; it is kept when the JSON has no "timeout" key or gives a value below 5.
        b.timeout = 60;
        // The field is read once into a local, so the emptiness check and the resolveMraid call
        // below use the same text.
        String mraidScriptLocal = mraidScript;
        reader.readBanner(data, b);
        // Read after readBanner has filled the banner, so any value set there decides whether the
        // error reports below are sent.
        boolean logErrors = b.logErrors;
        // Only "html" banners are handled; any other type is logged as a warning and the method
        // returns null.
        if ("html".equals(b.type)) {
            String message;
            // A timeout given in the JSON must be at least 5. For example, 10 replaces the default
            // 60, while 3 keeps 60 and, with logErrors set, files a "Wrong banner timeout: 3"
            // report.
            if (data.has("timeout")) {
                int t = data.optInt("timeout");
                if (t >= 5) {
                    b.timeout = t;
                } else {
                    message = "Wrong banner timeout: " + t;
                    if (logErrors) {
                        String id = config.adId;
                        AdErrorReport report = new AdErrorReport("Required field");
                        report.message = message;
                        report.placementId = slot.placementId;
                        report.adTag = b.tag;
                        report.adId = id != null ? id : config.adUnitId;
                        report.report(context);
                    }
                }
            }
            // The message variable is reused here to hold the banner markup returned by
            // extractSource, which also receives the error collector.
            message = AdJsonReader.extractSource(data, error);
            if (!TextUtils.isEmpty(message)) {
                // With a non-empty script, resolveMraid may return new markup built from script
                // and source; when it does, the banner is retyped to "mraid". A null result leaves
                // the markup and the "html" type unchanged, though the script is still attached to
                // the banner.
                if (!TextUtils.isEmpty(mraidScriptLocal)) {
                    b.mraidScript = mraidScriptLocal;
                    String mraid = AdJsonReader.resolveMraid(mraidScriptLocal, message);
                    if (mraid != null) {
                        message = mraid;
                        b.markup = message;
                        b.type = "mraid";
                    }
                }
                // A non-null wrapper on the banner sends the markup, MRAID-resolved or not,
                // through AdMarkupWrapper.wrap before it is stored.
                if (b.wrapper != null) {
                    message = AdMarkupWrapper.wrap(message);
                }
                // The final markup is stored here whichever of the steps above changed it, and the
                // finished banner is returned.
                b.markup = message;
                return b;
            }
            // Reached when the extracted source is empty or null: the collector gets NO_SOURCE,
            // and the method falls through to return null.
            error.report(AdError2.NO_SOURCE);
            String tag = b.tag;
            if (logErrors) {
                // The report's ad id falls back to config.adUnitId when config.adId is null; the
                // other reports in this class use the same fallback.
                String id = config.adId;
                AdErrorReport report = new AdErrorReport("Required field");
                report.message = "Banner has no source field";
                report.placementId = slot.placementId;
                report.adTag = tag;
                report.adId = id != null ? id : config.adUnitId;
                report.report(context);
            }
        } else {
            // Banners with any other type end here with a warning; the callers in this class see
            // null and then report NO_AD themselves.
            DebugLog.warn(new StringBuilder("StandardAdBannerParser: Standard banner with unsupported type "), b.type, null);
        }
        return null;
    }

    @Override
    public final AdResult parseAd(JSONObject data, AdConfig2 config, AdSlot slot, ErrorCollector error, Context context) {
        switch (format) {
            case 0: {
                // AdParser receives the current mraidScript, so MRAID handling here depends on an
                // earlier parseResponse call having set the field.
                AdBase ad = (new AdParser(config, slot, context, 1)).parseAd(data, mraidScript, error);
                AdResponse r = null;
                if (ad != null) {
                    r = new AdResponse();
                    r.ad = ad;
                } else {
                    error.report(AdError2.NO_AD);
                }
                return r;
            }
            default: {
                BannerResponse b = null;
                // Fails when the banner cannot be wrapped under the slot's ad type
                try {
                    JSONArray banners = new JSONArray();
                    banners.put(data);
                    JSONObject unit = new JSONObject();
                    unit.put("banners", banners);
                    JSONObject root = new JSONObject();
                    root.put(slot.adType, unit);
                } catch (Throwable e) {
                    // Any Throwable, not only a JSON exception, ends the parse with PARSE_FAILED
                    // and a null result.
                    error.report(AdError2.PARSE_FAILED);
                    return b;
                }
                // hasAdditionalAds starts as true here; unlike parseResponse, no settings object
                // is read to change it.
                b = new BannerResponse();
                b.hasAdditionalAds = true;
                // A null banner (a non-html type or no source) makes the whole response null after
                // NO_AD is reported; parseBanner may already have reported NO_SOURCE as well.
                BannerAd banner = parseBanner(data, config, slot, error, context);
                if (banner != null) {
                    b.banner = banner;
                } else {
                    error.report(AdError2.NO_AD);
                    b = null;
                }
                return b;
            }
        }
    }

    @Override
    public final AdResult parseResponse(String input, AdConfig2 config, AdResult resultFrom, AdSlot slot,
            AdRequestInfo requestInfo, AdLoaderInfo loaderInfo, ArrayList history, ErrorCollector error, Context context) {
        switch (format) {
            case 0: {
                // On this path resultFrom must be an AdResponse or null, or the cast throws. A new
                // AdResponse is created only once VAST ads or a decoded JSON body are found.
                AdResponse r = (AdResponse) resultFrom;
                String s = input.trim();
                // Trimming is used only for this prefix check; the XML parser is fed the untrimmed
                // input. Text starting with "<VAST" or "<?xml" is treated as VAST, and anything
                // else as JSON.
                if (s.startsWith("<VAST") || s.startsWith("<?xml")) {
                    VastXmlReader v = new VastXmlReader(slot, config);
                    ArrayList<VastAd> vastAds = v.vastAds;
                    XmlPullParser p = Xml.newPullParser();
                    // The labeled block lets a parser setup failure skip the whole document walk
                    // and go straight to the result check after it.
                    parse:
                    {
                        try {
                            // Namespace processing is off, so getName returns tag names exactly as
                            // written, and they are compared against "VAST", "Ad", "Wrapper",
                            // "InLine" and the child names.
                            p.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                            p.setInput(new StringReader(input));
                        } catch (Throwable t) {
                            DebugLog.error(t, new StringBuilder("VastParser: Unable to parse VAST - "), null);
                            break parse;
                        }
                        AdConfig2 c2 = v.config;
                        // Trackers and media files carried by the config, such as those a parent
                        // wrapper handed down, are copied into the reader's own trackingEvents and
                        // mediaFiles lists. This lets this document's ads and any further wrapper
                        // see them.
                        ArrayList trackersCopy = c2.trackers != null ? new ArrayList<>(c2.trackers) : null;
                        ArrayList trackingEvents = v.trackingEvents;
                        if (trackersCopy != null) {
                            trackingEvents.addAll(trackersCopy);
                        }
                        ArrayList configMediaFiles = c2.mediaFiles;
                        ArrayList<VastMediaFile> mediaFiles = v.mediaFiles;
                        if (configMediaFiles != null) {
                            mediaFiles.addAll(configMediaFiles);
                        }
                        ArrayList<TrackingEvent> eventTrackers = v.eventTrackers;
                        ArrayList impressions = v.impressions;
                        SlotData slotData = c2.slotData;
                        // The outer loop walks events until END_DOCUMENT or the Integer.MIN_VALUE
                        // value checked here, and descends only into a VAST start tag. Each nested
                        // loop continues while nextTag reports a START_TAG and goes one level
                        // deeper: VAST, then Ad, then Wrapper or InLine, then their children.
                        int event = VastXmlReader.nextEvent(p);
                        while (event != XmlPullParser.END_DOCUMENT && event != Integer.MIN_VALUE) {
                            if (event == XmlPullParser.START_TAG && "VAST".equalsIgnoreCase(p.getName())) {
                                while (VastXmlReader.nextTag(p) == XmlPullParser.START_TAG) {
                                    if (VastXmlReader.nextEvent(p) == XmlPullParser.START_TAG
                                            && "Ad".equals(p.getName())) {
                                        while (VastXmlReader.nextTag(p) == XmlPullParser.START_TAG) {
                                            if (VastXmlReader.nextEvent(p) == XmlPullParser.START_TAG) {
                                                String tagName = p.getName();
                                                // A Wrapper points to another VAST document. Its
                                                // impressions, creatives, extensions and
                                                // verifications are read into the reader, and its
                                                // VASTAdTagURI becomes a queued redirect config
                                                // rather than being loaded here.
                                                if ("Wrapper".equals(tagName)) {
                                                    v.isWrapper = true;
                                                    AdLogger.log(null, "VastParser: VAST file contains wrapped ad information");
                                                    int depth = c2.depth;
                                                    // Wrapper chains are capped by depth. A config at
                                                    // depth 4 can still queue a child at depth 5, but a
                                                    // document parsed at depth 5 or more logs the limit
                                                    // and skips the wrapper.
                                                    if (depth < 5) {
                                                        String adTagUri = null;
                                                        while (VastXmlReader.nextTag(p) == XmlPullParser.START_TAG) {
                                                            if (VastXmlReader.nextEvent(p) == XmlPullParser.START_TAG) {
                                                                String childName = p.getName();
                                                                if ("Impression".equals(childName)) {
                                                                    v.readImpression(p);
                                                                } else if ("Creatives".equals(childName)) {
                                                                    v.readCreatives(p);
                                                                } else if ("Extensions".equals(childName)) {
                                                                    v.readExtensions(p);
                                                                } else if ("VASTAdTagURI".equals(childName)) {
                                                                    adTagUri = VastXmlReader
                                                                            .readText(p);
                                                                } else if ("AdVerifications".equals(childName)) {
                                                                    v.readVerifications(p);
                                                                } else {
                                                                    VastXmlReader
                                                                            .skip(p);
                                                                }
                                                            }
                                                        }
                                                        // Without a VASTAdTagURI, the wrapper's data stays
                                                        // in the reader, but no redirect is queued.
                                                        if (adTagUri != null) {
                                                            String adSystem = c2.adSystem;
                                                            // The child config gets this reader's trackingEvents
                                                            // and mediaFiles lists themselves, not copies, plus
                                                            // the parent's player flags. Trackers and media
                                                            // gathered at this level therefore reach the next
                                                            // document, which copies them into its own reader
                                                            // when parsed.
                                                            v.currentConfig = new AdConfig2(adTagUri, null);
                                                            v.currentConfig.depth = depth + 1;
                                                            v.currentConfig.trackers = trackingEvents;
                                                            v.currentConfig.viewability = v.viewability;
                                                            AdConfig2 mct = v.currentConfig;
                                                            // adSystem prefers the parent config's value and
                                                            // falls back to the one the reader found in this
                                                            // document when the parent's value is null or empty.
                                                            if (TextUtils.isEmpty(adSystem)) {
                                                                adSystem = v.adSystem;
                                                            }
                                                            mct.adSystem = adSystem;
                                                            v.currentConfig.mediaFiles = mediaFiles;
                                                            v.currentConfig.allowClose = c2.allowClose;
                                                            v.currentConfig.hasPause = c2.hasPause;
                                                            v.currentConfig.allowSeek = c2.allowSeek;
                                                            v.currentConfig.allowSkip = c2.allowSkip;
                                                            v.currentConfig.allowTrackChange = c2.allowTrackChange;
                                                            v.currentConfig.directLink = c2.directLink;
                                                            v.currentConfig.openInBrowser = c2.openInBrowser;
                                                            v.currentConfig.allowCloseDelay = c2.allowCloseDelay;
                                                            v.currentConfig.allowReplay = c2.allowReplay;
                                                            v.currentConfig.adChoices = c2.adChoices;
                                                            v.currentConfig.advertisingLabel = c2.advertisingLabel;
                                                            // This wrapper's impressions and event trackers are
                                                            // added to the child's slot data, and then the
                                                            // parent's slot data is merged in with priority
                                                            // -1.0f.
                                                            SlotData slotData1 = v.currentConfig.slotData;
                                                            slotData1.addTrackers(impressions);
                                                            ((HashSet) slotData1.events).addAll(eventTrackers);
                                                            slotData1.merge(slotData, -1.0f);
                                                            // Queuing this config is the wrapper's only result
                                                            // in this method; nothing here loads the tag URI.
                                                            c2.redirects.add(v.currentConfig);
                                                        } else {
                                                            AdLogger.log(null, "VastParser: Got VAST wrapper, but no vastAdTagUri");
                                                        }
                                                    } else {
                                                        AdLogger.log(null, "VastParser: Got VAST wrapper, but max redirects limit exceeded");
                                                        VastXmlReader.skip(p);
                                                    }
                                                } else if ("InLine".equals(tagName)) {
                                                    // InLine children are read as in a wrapper, except
                                                    // that VASTAdTagURI is not recognised and is passed
                                                    // to skip like any other unknown child.
                                                    v.isWrapper = false;
                                                    AdLogger.log(null, "VastParser: VAST file contains inline ad information.");
                                                    while (VastXmlReader.nextTag(p) == XmlPullParser.START_TAG) {
                                                        if (VastXmlReader.nextEvent(p) == XmlPullParser.START_TAG) {
                                                            String childName = p.getName();
                                                            if ("Impression"
                                                                    .equals(childName)) {
                                                                v.readImpression(p);
                                                            } else if ("Creatives"
                                                                    .equals(childName)) {
                                                                v.readCreatives(p);
                                                            } else if ("Extensions"
                                                                    .equals(childName)) {
                                                                v.readExtensions(p);
                                                            } else if ("AdVerifications".equals(childName)) {
                                                                v.readVerifications(p);
                                                            } else {
                                                                VastXmlReader.skip(p);
                                                            }
                                                        }
                                                    }
                                                    // Each VastAd held by the reader is finished here.
                                                    // Its slot data is merged with the config's at the
                                                    // ad's own priority, and adSystem gets the same
                                                    // fallback as for wrappers. Each collected event
                                                    // tracker is added through addTracking, impressions
                                                    // are added, and the shared media files are
                                                    // appended.
                                                    VastAd vastAd;
                                                    for (int index = 0; index < vastAds.size(); index++) {
                                                        vastAd = vastAds.get(index);
                                                        SlotData slotData2 = vastAd.slotData;
                                                        slotData2.merge(slotData, vastAd.priority);
                                                        String adSystem = c2.adSystem;
                                                        if (TextUtils.isEmpty(adSystem)) {
                                                            adSystem = v.adSystem;
                                                        }
                                                        vastAd.adSystem = adSystem;
                                                        for (TrackingEvent tc : eventTrackers) {
                                                            v.addTracking(tc.url, tc.event, vastAd);
                                                        }
                                                        slotData2.addTrackers(impressions);
                                                        for (VastMediaFile mf : mediaFiles) {
                                                            vastAd.mediaFiles.add(mf);
                                                        }
                                                        // Only the first ad gets the trackingEvents list,
                                                        // which includes trackers handed down from wrapper
                                                        // configs, so those are attached once rather than to
                                                        // every ad.
                                                        if (index == 0) {
                                                            slotData2.addTrackers(trackingEvents);
                                                        }
                                                        vastAd.viewability = v.viewability;
                                                    }
                                                } else {
                                                    VastXmlReader.skip(p);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            event = VastXmlReader.advance(p);
                        }
                    }
                    // Only the first VastAd becomes the response's ad, and any others are left in
                    // the reader. If the list is empty, NO_VAST_AD is reported and r is returned
                    // as it was.
                    if (!vastAds.isEmpty()) {
                        if (r == null) {
                            r = new AdResponse();
                        }
                        VastAd first = vastAds.get(0);
                        AdBannerData ban = new AdBannerData();
                        ban.name = first.getName();
                        ban.vastAd = first;
                        ban.type = 1;
                        ban.duration = first.duration;
                        ban.skipOffset = first.skipOffset;
                        // adChoices is copied from the request config as is, even when null. The
                        // flags below override the ad's own values only when set: Boolean flags
                        // when non-null, and the close delay when zero or more. For example,
                        // allowCloseDelay -1 keeps the ad's closeDelay, while 3 replaces it.
                        ban.adChoices = config.adChoices;
                        if (config.allowClose != null) {
                            first.allowClose = config.allowClose;
                        }
                        if (config.hasPause != null) {
                            first.hasPause = config.hasPause;
                        }
                        if (config.allowReplay != null) {
                            first.allowReplay = config.allowReplay;
                        }
                        if (config.directLink != null) {
                            ban.directLink = config.directLink;
                        }
                        if (config.openInBrowser != null) {
                            ban.openInBrowser = config.openInBrowser;
                        }
                        if (config.allowCloseDelay >= 0) {
                            first.closeDelay = config.allowCloseDelay;
                        }
                        SlotData firstSlotData = first.slotData;
                        // The first ad's click and ctaClick trackers are copied onto the banner's
                        // own slot data.
                        ArrayList clickTrackers = firstSlotData.getTrackers("click");
                        SlotData slotData1 = ban.slotData;
                        slotData1.addTrackers(clickTrackers);
                        slotData1.addTrackers(firstSlotData.getTrackers("ctaClick"));
                        r.ad = ban;
                        // The banner keeps any viewability it already has and otherwise takes the
                        // first ad's.
                        if (ban.viewability == null) {
                            ban.viewability = first.viewability;
                        }
                        // Picks the content asset from the first ad's media files in list order. A
                        // file with a video URL becomes a VideoAd, a file with only a static URL
                        // becomes an HtmlAd holding one image entry, and files with neither are
                        // skipped. The first file that yields an asset wins, so for [static image,
                        // video] the HtmlAd is chosen. The loop iterates over a copy of the list.
                        for (VastMediaFile media2 : new ArrayList<>(first.mediaFiles)) {
                            String video = media2.videoUrl;
                            SlotData slotData2 = media2.slotData;
                            AdBase asset;
                            if (video != null) {
                                asset = new VideoAd();
                                asset.title = media2.title;
                                ((VideoAd) asset).videoUrl = media2.videoUrl;
                                asset.slotData.merge(slotData2, 0);
                                asset.duration = media2.duration;
                            } else if (media2.staticUrl != null) {
                                asset = new HtmlAd();
                                asset.title = media2.title;
                                String link = media2.staticUrl;
                                if (link != null) {
                                    int width = media2.width;
                                    int height = media2.height;
                                    // Width and height are copied from the media file, so the
                                    // image entry carries the size declared in the VAST document.
                                    ImageData entry = new ImageCacheEntry(link);
                                    entry.width = width;
                                    entry.height = height;
                                    ((HtmlAd) asset).images.add(entry);
                                    asset.slotData.merge(slotData2, 0);
                                    asset.duration = media2.duration;
                                }
                            } else {
                                asset = null;
                            }
                            if (asset != null) {
                                ban.content = asset;
                                break;
                            }
                        }
                    } else {
                        error.report(AdError2.NO_VAST_AD);
                    }
                } else {
                    // A null result from decodeResponse is reported as NO_RESPONSE and leaves r as
                    // it was.
                    JSONObject data = ResponseParserBase.decodeResponse(input, requestInfo, loaderInfo, history, error);
                    if (data == null) {
                        error.report(AdError2.NO_RESPONSE);
                    } else {
                        if (r == null) {
                            r = new AdResponse();
                        }
                        // Refreshed on every JSON response, so a response without "mraid.js"
                        // replaces any earlier script with an empty string.
                        mraidScript = data.optString("mraid.js");
                        JSONObject unit = null;
                        String adType = slot.adType;
                        // Fullscreen and rewarded slots accept either unit: "fullscreen" is tried
                        // first, then "rewarded", whichever of the two the slot is. Every other ad
                        // type looks up only its own key.
                        if (!"fullscreen".equals(adType) && !"rewarded".equals(adType)) {
                            unit = data.optJSONObject(adType);
                        } else {
                            unit = data.optJSONObject("fullscreen");
                            if (unit == null) {
                                unit = data.optJSONObject("rewarded");
                            }
                        }
                        // With no unit, a "mediation" object can still supply a decoder when the
                        // slot allows mediation. NO_AD_UNIT is reported in both cases on this
                        // path, and r is returned with the decoder set if one was built.
                        if (unit == null) {
                            if (slot.mediationAllowed) {
                                JSONObject mediation = data.optJSONObject("mediation");
                                if (mediation != null) {
                                    DecoderBuilder d = (new DoneButtonContainer(this, config, slot, context)).build(mediation, error);
                                    if (d != null) {
                                        r.decoder = d;
                                    }
                                }
                            }
                            error.report(AdError2.NO_AD_UNIT);
                        } else {
                            JSONArray banners = unit.optJSONArray("banners");
                            // A missing or empty banners array is reported as NO_AD. Otherwise
                            // only the first element is used, and a first element that is not an
                            // object adds no ad and reports no error.
                            if (banners == null || banners.length() <= 0) {
                                error.report(AdError2.NO_AD);
                            } else {
                                JSONObject adJson = banners.optJSONObject(0);
                                if (adJson != null) {
                                    // A first banner of type "additionalData" is a redirect rather
                                    // than an ad: its fields build a new AdConfig2 for the given
                                    // url, which is queued on config.redirects. Any other type is
                                    // parsed as an ad by AdParser.
                                    if ("additionalData".equals(adJson.optString(
                                            "type", ""))) {
                                        boolean hasOmData = false;
                                        TrackingParser trackingParser = new TrackingParser(config, slot, context);
                                        int depth = config.depth;
                                        AdConfig2 c2;
                                        // Same depth cap as for VAST wrappers: at depth 5 or more,
                                        // TOO_MANY_REDIRECTS is reported and nothing is queued.
                                        if (depth < 5) {
                                            // The id defaults to the current config's id when the
                                            // JSON gives none; it becomes the child's id and
                                            // appears in the missing-url report.
                                            int id = adJson.optInt("id", config.id);
                                            String url = adJson.optString("url");
                                            if (!TextUtils.isEmpty(url)) {
                                                c2 = new AdConfig2(url, null);
                                                c2.depth = depth + 1;
                                                c2.id = id;
                                                // doAfter, doOnEmptyResponseFromId and
                                                // isMidrollPoint come only from the JSON, and each
                                                // defaults to the new config's own initial value.
                                                c2.doAfter = adJson.optBoolean("doAfter", c2.doAfter);
                                                c2.doOnEmptyResponseFromId = adJson.optInt("doOnEmptyResponseFromId", c2.doOnEmptyResponseFromId);
                                                c2.isMidrollPoint = adJson.optBoolean("isMidrollPoint", c2.isMidrollPoint);
                                                // A negative allowCloseDelay in the current config
                                                // means unset. For example, -1 takes the JSON value
                                                // or the child's default, while 2.5 is passed down
                                                // unchanged.
                                                if (config.allowCloseDelay < 0) {
                                                    c2.allowCloseDelay = (float) adJson.optDouble("allowCloseDelay", c2.allowCloseDelay);
                                                } else {
                                                    c2.allowCloseDelay = config.allowCloseDelay;
                                                }
                                                // The Boolean flags here and below share one
                                                // precedence: a non-null value in the current config
                                                // wins, else the JSON value if the key exists, else
                                                // null. For example, config.allowSkip null with
                                                // {"allowSkip": false} gives false, while
                                                // config.allowSkip true ignores the JSON.
                                                c2.allowClose = config.allowClose != null ? config.allowClose : (adJson.has("allowClose") ? adJson.optBoolean("allowClose") : null);
                                                c2.hasPause = config.hasPause != null ? config.hasPause : (adJson.has("hasPause") ? adJson.optBoolean("hasPause") : null);
                                                if (config.allowSeek != null) {
                                                    c2.allowSeek = config.allowSeek;
                                                } else {
                                                    if (adJson.has("allowSeek")) {
                                                        c2.allowSeek = adJson.optBoolean("allowSeek");
                                                    } else {
                                                        c2.allowSeek = null;
                                                    }
                                                }
                                                if (config.allowSkip != null) {
                                                    c2.allowSkip = config.allowSkip;
                                                } else {
                                                    if (adJson.has("allowSkip")) {
                                                        c2.allowSkip = adJson.optBoolean("allowSkip");
                                                    } else {
                                                        c2.allowSkip = null;
                                                    }
                                                }
                                                if (config.allowTrackChange != null) {
                                                    c2.allowTrackChange = config.allowTrackChange;
                                                } else {
                                                    if (adJson.has("allowTrackChange")) {
                                                        c2.allowTrackChange = adJson.optBoolean("allowTrackChange");
                                                    } else {
                                                        c2.allowTrackChange = null;
                                                    }
                                                }
                                                if (config.openInBrowser != null) {
                                                    c2.openInBrowser = config.openInBrowser;
                                                } else {
                                                    if (adJson.has("openInBrowser")) {
                                                        c2.openInBrowser = adJson.optBoolean("openInBrowser");
                                                    } else {
                                                        c2.openInBrowser = null;
                                                    }
                                                }
                                                if (config.directLink != null) {
                                                    c2.directLink = config.directLink;
                                                } else {
                                                    if (adJson.has("directLink")) {
                                                        c2.directLink = adJson.optBoolean("directLink");
                                                    } else {
                                                        c2.directLink = null;
                                                    }
                                                }
                                                if (config.allowReplay != null) {
                                                    c2.allowReplay = config.allowReplay;
                                                } else {
                                                    if (adJson.has("allowReplay")) {
                                                        c2.allowReplay = adJson.optBoolean("allowReplay");
                                                    } else {
                                                        c2.allowReplay = null;
                                                    }
                                                }
                                                if (config.allowBackButton != null) {
                                                    c2.allowBackButton = config.allowBackButton;
                                                } else {
                                                    if (adJson.has("allowBackButton")) {
                                                        c2.allowBackButton = adJson.optBoolean("allowBackButton");
                                                    } else {
                                                        c2.allowBackButton = null;
                                                    }
                                                }
                                                if (config.automute != null) {
                                                    c2.automute = config.automute;
                                                } else {
                                                    if (adJson.has("automute")) {
                                                        c2.automute = adJson.optBoolean("automute");
                                                    } else {
                                                        c2.automute = null;
                                                    }
                                                }
                                                if (config.autoplay != null) {
                                                    c2.autoplay = config.autoplay;
                                                } else {
                                                    if (adJson.has("autoplay")) {
                                                        c2.autoplay = adJson.optBoolean("autoplay");
                                                    } else {
                                                        c2.autoplay = null;
                                                    }
                                                }
                                                // style and clickArea pass a non-negative current
                                                // value down unchanged; a negative one lets the JSON
                                                // value, or the child's default, apply.
                                                c2.style = config.style >= 0 ? config.style : adJson.optInt("style", c2.style);
                                                c2.clickArea = config.clickArea >= 0 ? config.clickArea : adJson.optInt("clickArea", c2.clickArea);
                                                if (config.logErrors != null) {
                                                    c2.logErrors = config.logErrors;
                                                } else {
                                                    if (adJson.has("logErrors")) {
                                                        c2.logErrors = adJson.optBoolean("logErrors");
                                                    } else {
                                                        c2.logErrors = null;
                                                    }
                                                }
                                                // point is read from the JSON only when the current
                                                // config's value is negative. A negative JSON value
                                                // such as -3 is sent as a "Bad value" report and
                                                // stored as -1.
                                                float fx = config.point;
                                                if (fx < 0 && adJson.has("point")) {
                                                    fx = (float) adJson.optDouble("point");
                                                    if (fx < 0) {
                                                        AdErrorReport report = new AdErrorReport("Bad value");
                                                        report.message = "Wrong value " + fx
                                                                + " for point in additionalData object";
                                                        report.placementId = slot.placementId;
                                                        report.adId = config.adId != null ? config.adId : config.adUnitId;
                                                        report.report(context);
                                                        fx = -1;
                                                    }
                                                }
                                                c2.point = fx;
                                                // pointP follows the same rule but must lie within 0
                                                // to 100: 150 or -5 is reported and replaced by -1,
                                                // while 40 is kept.
                                                float fy = config.pointP;
                                                if (fy < 0 && adJson.has("pointP")) {
                                                    fy = (float) adJson.optDouble("pointP");
                                                    if (fy < 0 || fy > 100) {
                                                        AdErrorReport report = new AdErrorReport("Bad value");
                                                        report.message = "Wrong value " + fy
                                                                + " for pointP in additionalData object";
                                                        report.placementId = slot.placementId;
                                                        report.adId = config.adId != null ? config.adId : config.adUnitId;
                                                        report.report(context);
                                                        fy = -1;
                                                    }
                                                }
                                                c2.pointP = fy;
                                                // The current config's trackers are copied before
                                                // being handed to the child, so later additions to
                                                // the child's list do not alter the parent's list.
                                                ArrayList trackersCopy = config.trackers != null ? new ArrayList<>(
                                                        config.trackers) : null;
                                                if (c2.trackers == null) {
                                                    c2.trackers = trackersCopy;
                                                } else if (trackersCopy != null) {
                                                    c2.trackers.addAll(trackersCopy);
                                                }
                                                AdChoicesData viewability = config.viewability;
                                                // With an "omdata" object, OmDataMerger combines it
                                                // with the inherited viewability data; without one,
                                                // the child reuses the current config's value.
                                                JSONObject omData = adJson.optJSONObject("omdata");
                                                if (omData != null) {
                                                    hasOmData = true;
                                                }
                                                c2.viewability = hasOmData ? (new OmDataMerger(slot, config.adUnitId, true, context))
                                                        .merge(viewability, omData) : viewability;
                                                // Each object entry of "serviceStatistics" that
                                                // parseStatistic turns into a non-null AdParam is
                                                // added to the child's serviceStats; non-object
                                                // entries are skipped.
                                                JSONArray stats = adJson
                                                        .optJSONArray("serviceStatistics");
                                                if (stats != null) {
                                                    for (int index = 0; index < stats.length(); index++) {
                                                        JSONObject item = stats
                                                                .optJSONObject(index);
                                                        if (item != null) {
                                                            AdParam stat = trackingParser
                                                                    .parseStatistic(item, -1);
                                                            if (stat != null) {
                                                                c2.serviceStats
                                                                        .add(stat);
                                                            }
                                                        }
                                                    }
                                                }
                                                // Event trackers in the additionalData object are
                                                // parsed into the child's slot data, with the child
                                                // id passed as a string (id 7 gives "7").
                                                String str1 = String
                                                        .valueOf(c2.id);
                                                SlotData name = c2.slotData;
                                                String idx = str1;
                                                trackingParser.parseEvents(name, adJson, idx, -1.0f);
                                                // AdChoices from the current config take precedence.
                                                // Otherwise an "adChoices" object in the JSON is
                                                // built into one, with logging on unless the child's
                                                // logErrors is false.
                                                AdChoicesData ac = config.adChoices;
                                                if (ac == null) {
                                                    JSONObject adChoicesJson = adJson.optJSONObject("adChoices");
                                                    if (adChoicesJson != null) {
                                                        int placementId = slot.placementId;
                                                        boolean logErrors;
                                                        Boolean logs = c2.logErrors;
                                                        if (logs != null) {
                                                            logErrors = logs.booleanValue();
                                                        } else {
                                                            logErrors = true;
                                                        }
                                                        ac = NotificationHelper.buildAdChoices(adChoicesJson, null, c2.adId, placementId, logErrors, context);
                                                    }
                                                }
                                                c2.adChoices = ac;
                                                // advertisingLabel is taken from the JSON only when
                                                // the current config has none and the key exists;
                                                // otherwise the current value, possibly null, is
                                                // kept.
                                                c2.advertisingLabel = (config.advertisingLabel == null && adJson
                                                        .has("advertisingLabel")) ? adJson
                                                        .optString("advertisingLabel") : config.advertisingLabel;
                                            } else {
                                                // A redirect without a url reports NO_URL plus a
                                                // "Required field" report naming the id; c2 is set
                                                // to null, so nothing is queued.
                                                error.report(AdError2.NO_URL);
                                                String message = "No url in additionalData Id = " + id;
                                                String adId = config.adId;
                                                AdErrorReport report = new AdErrorReport("Required field");
                                                report.message = message;
                                                report.placementId = slot.placementId;
                                                report.adId = adId != null ? adId : config.adUnitId;
                                                report.report(context);
                                                c2 = null;
                                            }
                                        } else {
                                            error.report(AdError2.TOO_MANY_REDIRECTS);
                                            AdLogger.log(null, "AdditionalDataParser: Got additional data, but max redirects limit exceeded");
                                            c2 = null;
                                        }
                                        // Queuing the redirect is this branch's only output; r
                                        // gets no ad from an additionalData entry.
                                        if (c2 != null) {
                                            config.redirects.add(c2);
                                        }
                                    } else {
                                        // A regular ad uses the instance's mraidScript, which was
                                        // just refreshed from this same response.
                                        AdBase d0 = (new AdParser(config, slot, context, 1)).parseAd(adJson, mraidScript, error);
                                        if (d0 != null) {
                                            r.ad = d0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return r;
            }
            default: {
                // Banner path: resultFrom must be a BannerResponse or null. Unlike format 0, every
                // failure here returns null, even when an earlier result was passed in.
                BannerResponse b = (BannerResponse) resultFrom;
                JSONObject json = ResponseParserBase.decodeResponse(input, requestInfo, loaderInfo, history, error);
                if (json == null) {
                    error.report(AdError2.NO_RESPONSE);
                    b = null;
                } else {
                    // A fresh BannerResponse starts with hasAdditionalAds true; a passed-in one
                    // keeps its value. Either way, the unit's settings may override it below.
                    if (b == null) {
                        b = new BannerResponse();
                        b.hasAdditionalAds = true;
                    }
                    mraidScript = json.optString("mraid.js");
                    JSONObject unit = null;
                    String adType = slot.adType;
                    // Unit lookup with fallbacks between standard sizes. "standard" tries its own
                    // key, then "standard_320x50", then "standard_728x90". Each sized type tries
                    // "standard" first and then its own key, and every other type uses only its
                    // own key.
                    switch (adType) {
                        default:
                            unit = json.optJSONObject(adType);
                            break;
                        case "standard":
                            unit = json.optJSONObject(adType);
                            if (unit == null) {
                                unit = json.optJSONObject("standard_320x50");
                            }
                            if (unit == null) {
                                unit = json.optJSONObject("standard_728x90");
                                break;
                            }
                            break;
                        case "standard_728x90":
                            unit = json.optJSONObject("standard");
                            if (unit == null) {
                                unit = json.optJSONObject(adType);
                                break;
                            }
                            break;
                        case "standard_320x50":
                            unit = json.optJSONObject("standard");
                            if (unit == null) {
                                unit = json.optJSONObject(adType);
                                break;
                            }
                            break;
                    }
                    if (unit == null) {
                        // When mediation yields a decoder, the response is returned at once with
                        // that decoder and no banner; otherwise NO_AD_UNIT is reported and the
                        // result is null.
                        if (slot.mediationAllowed) {
                            JSONObject mediation = json.optJSONObject("mediation");
                            if (mediation != null) {
                                DecoderBuilder d = (new DoneButtonContainer(this, config, slot, context)).build(mediation, error);
                                if (d != null) {
                                    b.decoder = d;
                                    return b;
                                }
                            }
                        }
                        error.report(AdError2.NO_AD_UNIT);
                        b = null;
                    } else {
                        JSONArray banners = unit.optJSONArray("banners");
                        if (banners == null || banners.length() <= 0) {
                            error.report(AdError2.NO_AD);
                            b = null;
                        } else {
                            // settings.hasAdditionalAds overrides the flag only when present; for
                            // example, {"hasAdditionalAds": false} clears it.
                            JSONObject settings = unit.optJSONObject("settings");
                            if (settings != null) {
                                b.hasAdditionalAds = settings.optBoolean("hasAdditionalAds", b.hasAdditionalAds);
                            }
                            if (banners.length() > 0) {
                                // Only the first banner is parsed. A first element that is not an
                                // object, or a banner that parseBanner rejects, gives NO_AD and a
                                // null result.
                                JSONObject bannerJson = banners.optJSONObject(0);
                                if (bannerJson != null) {
                                    BannerAd banner = parseBanner(bannerJson, config, slot, error, context);
                                    if (banner != null) {
                                        b.banner = banner;
                                    } else {
                                        error.report(AdError2.NO_AD);
                                        b = null;
                                    }
                                } else {
                                    error.report(AdError2.NO_AD);
                                    b = null;
                                }
                            } else {
                                error.report(AdError2.NO_AD);
                                b = null;
                            }
                        }
                    }
                }
                return b;
            }
        }
    }
}
