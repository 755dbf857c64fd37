// Stand-in for an internal class of the myTarget SDK: reads a VAST document. Only impressions are
// kept; creatives, extensions and verifications are skipped.
package ad.parser;

import android.text.TextUtils;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

import app.tasks.AdChoicesData;

public final class VastXmlReader {
    public final AdSlot slot;
    public final AdConfig2 config;
    public final ArrayList<VastAd> vastAds = new ArrayList<>();
    public final ArrayList trackingEvents = new ArrayList();
    public final ArrayList<VastMediaFile> mediaFiles = new ArrayList<>();
    public final ArrayList<TrackingEvent> eventTrackers = new ArrayList<>();
    public final ArrayList impressions = new ArrayList();
    public boolean isWrapper;
    public AdConfig2 currentConfig;
    public AdChoicesData viewability;
    public String adSystem;

    public VastXmlReader(AdSlot slot, AdConfig2 config) {
        this.slot = slot;
        this.config = config;
    }

    public void readImpression(XmlPullParser parser) {
        String url = readText(parser);
        if (!TextUtils.isEmpty(url)) {
            impressions.add(new AdParam("impression", url));
        }
    }

    public void readCreatives(XmlPullParser parser) {
        skip(parser);
    }

    public void readExtensions(XmlPullParser parser) {
        skip(parser);
    }

    public void readVerifications(XmlPullParser parser) {
        skip(parser);
    }

    public void addTracking(String url, String event, VastAd ad) {
        ad.slotData.add(new AdParam(event, url));
    }

    /** The current event, or Integer.MIN_VALUE when the parser fails. */
    public static int nextEvent(XmlPullParser parser) {
        try {
            return parser.getEventType();
        } catch (Throwable t) {
            return Integer.MIN_VALUE;
        }
    }

    public static int advance(XmlPullParser parser) {
        try {
            return parser.next();
        } catch (Throwable t) {
            return Integer.MIN_VALUE;
        }
    }

    /** Moves to the next start or end tag, passing text between tags. */
    public static int nextTag(XmlPullParser parser) {
        try {
            int event = parser.next();
            while (event == XmlPullParser.TEXT || event == XmlPullParser.COMMENT) {
                event = parser.next();
            }
            return event;
        } catch (Throwable t) {
            return Integer.MIN_VALUE;
        }
    }

    public static String readText(XmlPullParser parser) {
        try {
            return parser.nextText().trim();
        } catch (Throwable t) {
            return null;
        }
    }

    /** Skips the element the parser is on, with everything inside it. */
    public static void skip(XmlPullParser parser) {
        try {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                return;
            }
            int depth = 1;
            while (depth != 0) {
                int event = parser.next();
                if (event == XmlPullParser.END_DOCUMENT) {
                    return;
                }
                if (event == XmlPullParser.START_TAG) {
                    depth++;
                } else if (event == XmlPullParser.END_TAG) {
                    depth--;
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
