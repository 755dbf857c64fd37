/*
 * Turns one JSON ad object into an ad model chosen by its "type": an image banner for "fullscreen"
 * or "banner", a VideoAd holding markup for "html", or an AdBannerData for "promo". A promo can
 * carry cards, a nested video parsed by parseVideo, and an end card parsed by calling parseAd
 * again. Each branch first runs parseCommonFields, which hands the shared fields to AdJsonReader
 * and copies the banner's errorsEnabled flag into this parser, so the report helpers follow that
 * banner from then on. For several fields, values set in AdConfig2 win over the JSON. Problems go
 * to the ErrorCallback, to AdErrorReport through the two report helpers, or only to the log,
 * depending on the branch.
 */
package ad.parser;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.holder.ErrorCallback;
import color.ColorParser;
import image.ImageParser;
import logging.LogHelper;
import media.ImageCacheEntry;
import media.VideoMetadata;
import statistics.SlotData;
import util.CoroutineUtils;

public final class AdParser {

    public final Context context;
    /**
     * Built with mode 0 in the constructor; the constructor then may change the parse mode of its
     * tracking parser.
     */
    public final AdJsonReader commonParser;
    public final AdConfig2 settings;
    public final AdSlot sdk;
    /**
     * Gates both report helpers; it starts true and is overwritten with the flag of the last
     * banner that passed through parseCommonFields or parseVideo on this instance, including an
     * end card parsed by recursion.
     */
    public boolean errorsEnabled = true;

    /**
     * The variant only decides the tracking parser's mode; for example, the nested video parser
     * below is built with variant 0 and so gets mode 2.
     */
    public AdParser(@NonNull AdConfig2 settings, AdSlot sdk, Context context, int variant) {
        this.settings = settings;
        this.sdk = sdk;
        this.context = context;
        // The cast that follows assumes commonParser.trackingParser is a TrackingParser; any other
        // type there would throw a ClassCastException during construction.
        this.commonParser = new AdJsonReader(settings, sdk, context, 0);
        if (variant != 1) {
            // every variant except 1 switches the tracking parser to mode 2
            ((TrackingParser) commonParser.trackingParser).parseMode = 2;
        }
    }

    /**
     * Returns a filled model or null, and in this method every null return comes right after
     * callback.onError with a reason; a promo is never rejected here, even when its cards, video
     * or end card fail.
     */
    public AdBase parseAd(@NonNull JSONObject ad, String customMraidUrl, @NonNull ErrorCallback callback) {
        // A missing "type" becomes "", which matches no case and ends in UNKNOWN_TYPE.
        String type = ad.optString("type", "");
        switch (type) {
            case "fullscreen":
            case "banner": {
                HtmlAd banner = new HtmlAd();
                parseCommonFields(ad, banner);
                // The image parser gets the banner's error flag, so its own reports are switched
                // off together with this parser's.
                ImageParser retriever = new ImageParser(settings, sdk, context);
                retriever.errorsEnabled = banner.errorsEnabled;

                JSONArray portraitJson = ad.optJSONArray("portrait");
                JSONArray landscapeJson = ad.optJSONArray("landscape");
                // no images
                if ((portraitJson == null || portraitJson.length() <= 0) && (landscapeJson == null || landscapeJson.length() <= 0)) {
                    callback.onError(AdError2.NO_IMAGES);
                    retriever.reportError("No images in InterstitialAdImageBanner", banner.id);
                    return null;
                }
                // getting portrait and landscape images
                ArrayList<ImageCacheEntry> portraits = banner.portraitImages;
                // Entries that are not objects are skipped, and pages for which parseImage returns
                // null are dropped without a report here.
                if (portraitJson != null) {
                    for (int i = 0, len = portraitJson.length(); i < len; i++) {
                        JSONObject page = portraitJson.optJSONObject(i);
                        if (page != null) {
                            ImageCacheEntry image = retriever.parseImage(banner.id, page);
                            if (image != null) {
                                portraits.add(image);
                            }
                        }
                    }
                }
                ArrayList<ImageCacheEntry> landscapes = banner.landscapeImages;
                if (landscapeJson != null) {
                    for (int i = 0, length = landscapeJson.length(); i < length; i++) {
                        JSONObject page = landscapeJson.optJSONObject(i);
                        if (page != null) {
                            ImageCacheEntry image = retriever.parseImage(banner.id, page);
                            if (image != null) {
                                landscapes.add(image);
                            }
                        }
                    }
                }
                // If the arrays were present but every page failed to parse, the banner is dropped
                // here with NO_IMAGES.
                boolean notEmpty = !new ArrayList<>(landscapes).isEmpty() || !new ArrayList<>(portraits).isEmpty();
                if (!notEmpty) {
                    callback.onError(AdError2.NO_IMAGES);
                    return null;
                }
                return banner;
            }
            case "html": {
                // The markup branch fills a VideoAd whose source is the ad markup; an MRAID URL
                // from the caller may wrap it and change the type to "mraid".
                VideoAd banner = new VideoAd();
                parseCommonFields(ad, banner);

                // readSource is given the callback as well; the empty check that follows catches
                // both null and "".
                String content = AdJsonReader.readSource(ad, callback);
                if (TextUtils.isEmpty(content)) {
                    callback.onError(AdError2.MISSING_SOURCE);
                    reportMissingField("Banner with type 'html' has no source field", banner.id);
                    return null;
                }
                // When mraidWrap returns null, both the content and the type stay as they were.
                if (!TextUtils.isEmpty(customMraidUrl)) {
                    String mraid = AdJsonReader.mraidWrap(customMraidUrl, content);
                    if (mraid != null) {
                        banner.type = "mraid";
                        content = mraid;
                    }
                }
                // This step runs after the MRAID step, so when both apply, the markup wrapper
                // encloses the MRAID-wrapped content.
                if (banner.markupWrapperData != null) {
                    content = AdMarkupWrapper.wrap(content);
                }
                banner.forceWebMediaPlayback = ad.optBoolean("forceWebMediaPlayback");
                banner.source = content;
                // Keeps the model's default when the key is absent or not numeric, since optDouble
                // then returns the fallback.
                banner.timeToReward = (float) ad.optDouble("timeToReward", banner.timeToReward);
                return banner;
            }
            case "promo": {
                AdBannerData promoAd = new AdBannerData();
                parseCommonFields(ad, promoAd);

                // style settings parsing
                JSONObject styleSettings = ad.optJSONObject("styleSettings");
                if (styleSettings != null) {
                    StyleSettings s = promoAd.styleSettings;
                    // Each color falls back to the value already in StyleSettings, so absent or
                    // unparsable keys keep the defaults.
                    s.ctaButtonColor = ColorParser.optColor(styleSettings, "ctaButtonColor", s.ctaButtonColor);
                    s.ctaButtonTouchColor = ColorParser.optColor(styleSettings, "ctaButtonTouchColor", s.ctaButtonTouchColor);
                    s.ctaButtonTextColor = ColorParser.optColor(styleSettings, "ctaButtonTextColor", s.ctaButtonTextColor);
                    s.backgroundColor = ColorParser.optColor(styleSettings, "backgroundColor", s.backgroundColor);
                    s.textColor = ColorParser.optColor(styleSettings, "textColor", s.textColor);
                    // title color falls back to the text color
                    s.titleTextColor = ColorParser.optColor(styleSettings, "titleTextColor", s.textColor);
                    s.domainTextColor = ColorParser.optColor(styleSettings, "domainTextColor", s.domainTextColor);
                    s.progressBarColor = ColorParser.optColor(styleSettings, "progressBarColor", s.progressBarColor);
                    s.barColor = ColorParser.optColor(styleSettings, "barColor", s.barColor);

                    // Values outside 0..1, such as 1.5 or -0.2, are ignored and the previous alpha
                    // stays; NaN fails both comparisons and is ignored too.
                    float a = (float) styleSettings.optDouble("barOverlayAlpha", s.barOverlayAlpha);
                    if (0f <= a && a <= 1f) {
                        s.barOverlayAlpha = a;
                    }
                    // optString yields "" for a missing key, so no store icon entry is created
                    // then.
                    String iconStore = styleSettings.optString("storeIcon");
                    if (!TextUtils.isEmpty(iconStore)) {
                        s.storeIcon = new ImageCacheEntry(iconStore);
                    }
                }

                // a style from the settings overrides the one from json
                int style = settings.style;
                // For example, a settings style of 3 forces 3 whatever the JSON says, while a
                // settings style of 0 or below uses the JSON "style" or the model's default.
                promoAd.style = style <= 0 ? ad.optInt("style", promoAd.style) : style;

                // click action
                promoAd.closeOnClick = ad.optBoolean("closeOnClick", promoAd.videoBanner != null ? false : promoAd.closeOnClick);
                promoAd.videoRequired = ad.optBoolean("videoRequired", promoAd.videoRequired);

                // cards data
                JSONArray cards = ad.optJSONArray("cards");
                ArrayList<AdCard> resultCards = promoAd.cards;
                if (cards != null) {
                    boolean recyclerViewExists;
                    // Class.forName throws when RecyclerView is not on the classpath, and catching
                    // Throwable also covers NoClassDefFoundError; without it, every card is
                    // ignored, resultCards stays empty and the video part below can still run.
                    try {
                        Class.forName(RecyclerView.class.getName());
                        recyclerViewExists = true;
                    } catch (Throwable t) {
                        CoroutineUtils.log(null, "UiUtils: RecyclerView doesn't exist, add RecyclerView dependency to show cards");
                        recyclerViewExists = false;
                    }
                    if (recyclerViewExists) {
                        for (int i = 0, length = cards.length(); i < length; i++) {
                            JSONObject json = cards.optJSONObject(i);
                            if (json == null) {
                                continue;
                            }
                            // Each card starts as a copy of the promo's fields, and
                            // readCommonFields then overrides whatever the card JSON supplies;
                            // clickArea ends up as the promo's value unless the card sets its own.
                            AdCard card = new AdCard();
                            card.clickArea = ClickArea.DEFAULT;
                            card.id = promoAd.id;
                            card.title = promoAd.title;
                            card.description = promoAd.description;
                            card.ctaText = promoAd.ctaText;
                            card.domain = promoAd.domain;
                            card.category = promoAd.category;
                            card.subcategory = promoAd.subcategory;
                            card.advertisingLabel = promoAd.advertisingLabel;
                            card.clickArea = promoAd.clickArea;
                            card.rating = promoAd.rating;
                            card.votes = promoAd.votes;
                            card.ageRestrictions = promoAd.ageRestrictions;
                            card.navigationType = promoAd.navigationType;
                            card.bundleId = promoAd.bundleId;
                            card.clickArea = promoAd.clickArea;
                            // common data
                            commonParser.readCommonFields(json, card);
                            // Marks cards whose title was only inherited from the promo.
                            if (!json.has("title")) {
                                card.noTitle = true;
                            }
                            // A card needs both a tracking link and an image; the link is checked
                            // first, so a card missing both is reported only for the link.
                            // "cardID" replaces the inherited promo id only on cards that pass.
                            if (TextUtils.isEmpty(card.trackingLink)) {
                                card = null;
                                reportMissingField("no tracking link in interstitialAdCard", promoAd.id);
                            } else if (card.image == null) {
                                card = null;
                                reportMissingField("no image in interstitialAdCard", promoAd.id);
                            } else {
                                card.id = json.optString("cardID", card.id);
                            }
                            if (card != null) {
                                resultCards.add(card);
                            }
                        }
                    }
                }

                // Video and end card are looked at only when no valid card was kept, so a promo
                // ends up with either cards or a video with an optional end card.
                if (resultCards.isEmpty()) {
                    // video part
                    JSONObject video = ad.optJSONObject("video");
                    if (video != null) {
                        VastAd videoBanner = new VastAd();
                        videoBanner.id = promoAd.id;
                        videoBanner.errorsEnabled = promoAd.errorsEnabled;
                        // A fresh parser built with variant 0 handles the video, so its error flag
                        // and tracking mode do not touch this instance; when parseVideo returns
                        // false the video is not attached, but the end card is still parsed.
                        if (new AdParser(settings, sdk, context, 0).parseVideo(video, videoBanner)) {
                            SlotData container = videoBanner.statHolder;
                            // The promo's stats are merged into the video's container, using the
                            // video duration, only when the video brought stats of its own.
                            if (!container.isEmpty()) {
                                container.merge(promoAd.statHolder, videoBanner.duration);
                            }
                            promoAd.videoBanner = videoBanner;
                            // The promo takes the close settings from the video only when the
                            // video plays by itself.
                            if (videoBanner.autoPlay) {
                                promoAd.allowClose = videoBanner.allowClose;
                                promoAd.allowCloseDelay = videoBanner.allowCloseDelay;
                            }
                        }

                        // endcard part
                        JSONObject endcard = ad.optJSONObject("endcard");
                        if (endcard != null) {
                            // The recursion uses the same callback, so a bad end card reports an
                            // error even though the promo is still returned; it also overwrites
                            // this parser's errorsEnabled with the end card's flag. An end card
                            // with an empty id takes the promo's id.
                            AdBase endcardBanner = parseAd(endcard, customMraidUrl, callback);
                            if (endcardBanner != null && endcardBanner.id.length() == 0) {
                                endcardBanner.id = promoAd.id;
                            }
                            promoAd.endCard = endcardBanner;
                        }
                    }
                }
                // adIcon
                String adIcon = ad.optString("adIconLink");
                if (!TextUtils.isEmpty(adIcon)) {
                    promoAd.adIcon = new ImageCacheEntry(adIcon);
                    promoAd.adIconClickLink = ad.optString("adIconClickLink");
                }
                return promoAd;
            }
        }
        callback.onError(AdError2.UNKNOWN_TYPE);
        return null;
    }

    /**
     * Sends a report named "Required field"; when settings.placementId is null the report carries
     * settings.fallbackId instead, and nothing is sent while errorsEnabled is false.
     */
    public void reportMissingField(String delev, String adId) {
        if (!errorsEnabled) {
            return;
        }
        String placementId = settings.placementId;
        AdErrorReport er = new AdErrorReport("Required field");
        er.message = delev;
        er.slotId = sdk.slotId;
        er.bannerId = adId;
        er.placementId = placementId == null ? settings.fallbackId : placementId;
        er.send(context);
    }

    /**
     * Same as reportMissingField, but the caller names the report, for example "Bad value".
     */
    public void reportError(String name, String delev, String adId) {
        if (!errorsEnabled) {
            return;
        }
        String placementId = settings.placementId;
        AdErrorReport er = new AdErrorReport(name);
        er.message = delev;
        er.slotId = sdk.slotId;
        er.bannerId = adId;
        er.placementId = placementId == null ? settings.fallbackId : placementId;
        er.send(context);
    }

    /**
     * Must run before branch-specific fields are read, because it also switches this parser's
     * error flag to the banner's. A non-null allowBackButton in the settings wins over the JSON,
     * while allowCloseDelay here comes only from the JSON or the model's default.
     */
    public void parseCommonFields(@NonNull JSONObject adSource, @NonNull AdBase banner) {
        commonParser.readCommonFields(adSource, banner);
        errorsEnabled = banner.errorsEnabled;
        Boolean allowBackConfig = settings.allowBackButton;
        banner.allowBackButton = allowBackConfig != null ? allowBackConfig : adSource.optBoolean("allowBackButton", banner.allowBackButton);
        banner.allowCloseDelay = (float) adSource.optDouble("allowCloseDelay", banner.allowCloseDelay);
        String closeIcon = adSource.optString("close_icon_hd");
        if (!TextUtils.isEmpty(closeIcon)) {
            banner.closeIcon = new ImageCacheEntry(closeIcon);
        }
    }

    /**
     * Returns true either for a banner whose type is "statistics" once the common fields are read,
     * or when a usable media file is chosen at the end; every other path returns false. The
     * shoppable, shoppable-items and companion checks only report or log and do not change the
     * result.
     */
    public boolean parseVideo(@NonNull JSONObject source, @NonNull VastAd banner) {
        commonParser.readCommonFields(source, banner);
        errorsEnabled = banner.errorsEnabled;
        // A statistics-only banner skips the duration check and media selection and only has its
        // points checked.
        if ("statistics".equals(banner.type)) {//check if we have statistic - return successfully
            parsePoints(source, banner);
            return true;
        }
        // A duration of 0 or below rejects the video before any other field is read.
        if (banner.duration <= 0) {
            reportError("Bad value", "wrong videoBanner duration " + banner.duration, banner.id);
            return false;
        }
        // The close text falls back to the literal "Close" rather than to the model's default,
        // unlike the two texts after it.
        banner.closeActionText = source.optString("closeActionText", "Close");
        banner.replayActionText = source.optString("replayActionText", banner.replayActionText);
        banner.closeDelayActionText = source.optString("closeDelayActionText", banner.closeDelayActionText);

        Boolean automute = settings.autoMute;
        // Like the other Boolean settings below, a non-null value in the settings wins and null
        // defers to the JSON key or the model's default.
        banner.autoMute = automute != null ? automute : source.optBoolean("automute", banner.autoMute);
        banner.showPlayerControls = source.optBoolean("showPlayerControls", banner.showPlayerControls);

        Boolean autoplay = settings.autoPlay;
        banner.autoPlay = autoplay != null ? autoplay : source.optBoolean("autoplay", banner.autoPlay);
        banner.hasCtaButton = source.optBoolean("hasCtaButton", banner.hasCtaButton);
        parsePoints(source, banner);
        Boolean allowVc = settings.allowClose;
        banner.allowClose = allowVc != null ? allowVc : source.optBoolean("allowClose", banner.allowClose);

        Boolean hasPause = settings.hasPause;
        banner.hasPause = hasPause != null ? hasPause : source.optBoolean("hasPause", banner.hasPause);

        Boolean allowReplayConfig = settings.allowReplay;
        banner.allowReplay = allowReplayConfig != null ? allowReplayConfig : source.optBoolean("allowReplay", banner.allowReplay);
        float allowCloseTime = settings.allowCloseDelay;
        // A settings delay of 0 or more wins, so 0 forces no delay; a negative value such as -1
        // defers to the JSON.
        banner.allowCloseDelay = allowCloseTime >= 0 ? allowCloseTime : (float) source.optDouble("allowCloseDelay", banner.allowCloseDelay);

        //parsing shoppable banner
        JSONObject shoppable = source.optJSONObject("shoppable");
        if (shoppable != null) {
            String encodedSource = shoppable.optString("src");
            if (TextUtils.isEmpty(encodedSource)) {
                CoroutineUtils.log(null, "CommonVideoParser: encoded shoppable source is empty or null");
            } else {
                boolean canDecoded = true;
                try {
                    new String(Base64.decode(encodedSource, Base64.DEFAULT));
                } catch (Throwable t) {
                    canDecoded = false;
                    CoroutineUtils.log(null, "CommonVideoParser: shoppable source parsing is ended with exception - " + t);
                }
                if (!canDecoded) {
                    reportError("Bad value", "Shoppable banner has invalid or empty source", banner.id);
                } else {
                    int interactTimeout;
                    if (shoppable.has("interactionTimeout")) {
                        interactTimeout = shoppable.optInt("interactionTimeout");
                    } else {
                        interactTimeout = 2;
                        reportError("Bad value", "Shoppable banner hasn't interactionTimeout", banner.id);
                    }
                    if (interactTimeout < 0) {
                        reportError("Bad value", "Shoppable banner has invalid interactionTimeout", banner.id);
                    } else {
                        interactTimeout = Math.min(interactTimeout, (int) banner.duration);
                    }
                    BaseBanner shoppableAd = new ShoppableAd();
                    shoppableAd.type = "shoppable";
                    commonParser.readCommonFields(shoppable, shoppableAd);
                }
            }
        }

        // shoppableAdsData
        JSONObject shoppableAdsData = source.optJSONObject("shoppableAdsData");
        if (shoppableAdsData != null) {
            String adId = banner.id;
            SlotData slotData = new SlotData();
            TrackingParser trackingParser = new TrackingParser(settings, sdk, context);
            boolean hasStatistics = shoppableAdsData.has("statistics");
            if (hasStatistics) {
                trackingParser.parseStatistics(slotData, shoppableAdsData, adId, -1f);
            }

            JSONArray shoppableItems = shoppableAdsData.optJSONArray("items");
            if (shoppableItems == null) {
                CoroutineUtils.log(null, "ShoppableAdsDataParser: can't parse – ShoppableAdItems'");
            } else {
                int adItemsSize = shoppableItems.length();
                if (adItemsSize == 0) {
                    CoroutineUtils.log(null, "ShoppableAdsDataParser: can't parse – shoppableAdItems size is 0");
                } else {
                    ArrayList<AdUnit> adCardItems = new ArrayList<>();

                    // Entries that are not objects are skipped and parsing goes on, but the first
                    // object that fails validation stops the loop and marks the whole list as
                    // failed.
                    int i = 0;
                    String failure = null;
                    while (i < adItemsSize) {
                        JSONObject shoppableItemJson = shoppableItems.optJSONObject(i);

                        if (shoppableItemJson == null) {
                            CoroutineUtils.log(null, "ShoppableAdsDataParser: can't parse – hasn't shoppableItemJson");
                        } else {
                            AdUnit shoppableAdCardItem = null;
                            String reason = null;
                            try {
                                // getString throws a JSONException for a missing key, which the
                                // catch below logs; the empty check covers present but empty
                                // values, so {"url":"u","id":""} gives the reason "hasn't id".
                                if (TextUtils.isEmpty(shoppableItemJson.getString("url"))) {
                                    reason = "hasn't url";
                                } else if (TextUtils.isEmpty(shoppableItemJson.getString("id"))) {
                                    reason = "hasn't id";
                                } else if (TextUtils.isEmpty(shoppableItemJson.getString("picture"))) {
                                    reason = "hasn't picture";
                                } else if (TextUtils.isEmpty(shoppableItemJson.getString("text"))) {
                                    reason = "hasn't text";
                                } else {
                                    // optional fields
                                    if (shoppableItemJson.has("oldPrice")) {
                                        shoppableItemJson.getString("oldPrice");
                                    }
                                    if (shoppableItemJson.has("price")) {
                                        shoppableItemJson.getString("price");
                                    }
                                    if (shoppableItemJson.has("deeplink")) {
                                        shoppableItemJson.getString("deeplink");
                                    }
                                    if (shoppableItemJson.has("deeplink_fallback_url")) {
                                        shoppableItemJson.getString("deeplink_fallback_url");
                                    }

                                    SlotData newSlotData = new SlotData();
                                    trackingParser.parseStatistics(newSlotData, shoppableItemJson, adId, -1f);

                                    // Stays null whenever a reason was set or an exception was
                                    // caught, which is what the check after the try relies on.
                                    shoppableAdCardItem = new AdUnit(2);
                                }
                                if (reason != null) {
                                    CoroutineUtils.log(null, "ShoppableAdsDataParser: can't parse ShoppableAdsItem – " + reason);
                                }
                            } catch (Throwable t) {
                                LogHelper.logError(t, new StringBuilder("ShoppableAdsDataParser: can't parse ShoppableAdsItem – "), null);
                            }
                            if (shoppableAdCardItem == null) {
                                // an invalid item stops the parsing of the remaining ones
                                failure = "ShoppableAdsDataParser: can't parse shoppableAdsItem";
                                break;
                            }

                            adCardItems.add(shoppableAdCardItem);
                        }
                        i++;
                    }

                    // For example, when every entry is a non-object, the loop keeps nothing and
                    // this failure is logged.
                    if (failure == null && adCardItems.size() == 0) {
                        failure = "ShoppableAdsDataParser: can't parse – no one valid shoppableAdItem";
                    }
                    if (failure != null) {
                        CoroutineUtils.log(null, failure);
                    } else if (hasStatistics
                            && slotData.getStats("shoppableAdsItemShow").size() == 0
                            && slotData.getStats("show").size() == 0) {
                        CoroutineUtils.log(null, "ShoppableAdsDataParser: hasn't show stat'");
                    }
                }
            }
        }


        // companion parsing
        JSONArray companionBanners = source.optJSONArray("companionAds");
        if (companionBanners != null) {
            for (int i = 0, length = companionBanners.length(); i < length; i++) {
                JSONObject companion = companionBanners.optJSONObject(i);
                if (companion != null) {
                    String parentBannerId = banner.id;
                    VastMediaFile cBanner = new VastMediaFile();
                    cBanner.type = "companion";
                    commonParser.readCommonFields(companion, cBanner);

                    // A companion needs non-zero width and height after the common fields are
                    // read; otherwise it is reported and dropped.
                    if (cBanner.width != 0 && cBanner.height != 0) {

                        int assetWidth = companion.optInt("assetWidth");
                        int assetHeight = companion.optInt("assetHeight");
                        int expandedWidth = companion.optInt("expandedWidth");
                        int expandedHeight = companion.optInt("expandedHeight");
                        cBanner.staticResource = companion.optString("staticResource");
                        String iframeResource = companion.optString("iframeResource");
                        cBanner.htmlResource = companion.optString("htmlResource");
                        String apiFramework = companion.optString("apiFramework");
                        String adSlotID = companion.optString("adSlotID");
                        String required = companion.optString("required");
                        // "required" may be empty, "all", "any" or "none"; any other value is
                        // reported, but the companion is still added.
                        if (!TextUtils.isEmpty(required) && !"all".equals(required) && !"any".equals(required) && !"none".equals(required)) {
                            reportError("Bad value", "Wrong companion required attribute:" + required, parentBannerId);
                        }

                    } else {
                        reportError("Required field", "Unable to add companion banner with width " + cBanner.width + " and height " + cBanner.height, parentBannerId);
                        cBanner = null;
                    }
                    if (cBanner != null) {
                        banner.companionBanners.add(cBanner);
                    }
                }
            }
        }
        // preview part
        String previewLink = source.optString("previewLink");
        if (!TextUtils.isEmpty(previewLink)) {
            // Size keys default to 0 when absent, so a preview can carry a link with zero
            // dimensions.
            int previewWidth = source.optInt("previewWidth");
            int previewHeight = source.optInt("previewHeight");
            ImageCacheEntry preview = new ImageCacheEntry(previewLink);
            preview.width = previewWidth;
            preview.height = previewHeight;
            banner.preview = preview;
        }

        // main media files
        JSONArray mediafiles = source.optJSONArray("mediafiles");
        // A missing or empty array is reported once; when the array has entries but all are
        // rejected, the method returns false with only the per-entry reports.
        if (mediafiles != null && mediafiles.length() != 0) {
            ArrayList<VideoMetadata> urls = new ArrayList<>();
            for (int i = 0, length = mediafiles.length(); i < length; i++) {
                JSONObject child = mediafiles.optJSONObject(i);
                if (child == null) {
                    continue;
                }
                String parentBannerId = banner.id;
                VideoMetadata md = null;
                String src = child.optString("src");
                int width = child.optInt("width");
                int height = child.optInt("height");
                // An entry needs a non-empty src and a positive width and height; for example,
                // width 0 with a valid src is reported and skipped.
                if (TextUtils.isEmpty(src) || width <= 0 || height <= 0) {
                    reportError("Bad value",
                            com.applovin.impl.adview.t_2.l(width, "bad mediafile object, src = ", src, ", width = ",
                                    ", height = ").append(height).toString(), parentBannerId);
                } else {
                    md = new VideoMetadata(src, width, height);
                    child.optInt("bitrate");
                    // HLS playlists are dropped with a log line, not a report, when HLS support is
                    // not available.
                    if (src.endsWith(".m3u8") && !HlsSupport.available) {
                        CoroutineUtils.log(null, "CommonVideoParser: HLS Video does not supported, add 'androidx.media3:media3-exoplayer-hls' dependency to play HLS video ");
                        md = null;
                    }
                }
                if (md != null) {
                    urls.add(md);
                }
            }
            if (urls.size() > 0) {
                // The choice among the kept files uses sdk.videoQuality, and a null result leaves
                // mediaData unset and the method false.
                VideoMetadata metadata = VideoMetadata.fromMediaFiles(sdk.videoQuality, urls);
                if (metadata != null) {
                    banner.mediaData = metadata;
                    return true;
                }
            }
        } else {
            CoroutineUtils.log(null, "CommonVideoParser: Mediafiles array is empty");
            reportError("Required field", "unable to find mediaFiles in MediaBanner", banner.id);
        }
        return false;
    }

    /**
     * Reads "point" and "pointP" only when the matching setting is negative and the key exists,
     * and reports negative JSON values; for example, a setting of -1 with a JSON point of -5
     * reports "Wrong value -5.0 for point".
     */
    public void parsePoints(@NonNull JSONObject source, @NonNull VastAd banner) {
        if (settings.point < 0 && source.has("point")) {
            float sec = (float) source.optDouble("point");
            if (sec < 0) {
                reportError("Bad value", "Wrong value " + sec + " for point", banner.id);
            }
        }
        if (settings.pointP < 0 && source.has("pointP")) {
            float percentage = (float) source.optDouble("pointP");
            if (percentage < 0) {
                reportError("Bad value", "Wrong value " + percentage + " for pointP", banner.id);
            }
        }
    }
}
