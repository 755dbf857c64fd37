// Stand-in for an internal class of the myTarget SDK: an error report about a bad ad response.
// Nothing is sent anywhere; the report is only logged.
package ad.parser;

import android.content.Context;

import logging.AdLogger;

public final class AdErrorReport {
    public final String name;
    public String message;
    public int slotId;
    /** The slot's numeric placement or the config's placement string. */
    public Object placementId;
    public String url;
    public String bannerId;
    public String adTag;
    public String adId;
    public ImageData image;

    public AdErrorReport(String name) {
        this.name = name;
    }

    public void send(Context context) {
        AdLogger.log(null, "AdErrorReport: " + name + " - " + message);
    }

    public void report(Context context) {
        send(context);
    }
}
