// Stand-in for an internal class of the myTarget SDK: the settings of one ad request, including
// those inherited through VAST wrappers and additionalData redirects. A null Boolean, or a negative
// number, means unset.
package ad.parser;

import java.util.ArrayList;

import app.tasks.AdChoicesData;
import statistics.SlotData;

public final class AdConfig2 {
    public final String url;
    public final String format;
    public int id;
    public int depth;
    public String adId;
    public String adUnitId;
    public String placementId;
    public String fallbackId;
    public String adSystem;
    public String advertisingLabel;
    public boolean doAfter;
    public int doOnEmptyResponseFromId = -1;
    public boolean isMidrollPoint;
    public int style = -1;
    public int clickArea = -1;
    public float point = -1f;
    public float pointP = -1f;
    public float allowCloseDelay = -1f;
    public Boolean allowBackButton;
    public Boolean allowClose;
    public Boolean allowReplay;
    public Boolean allowSeek;
    public Boolean allowSkip;
    public Boolean allowTrackChange;
    public Boolean autoMute;
    public Boolean automute;
    public Boolean autoPlay;
    public Boolean autoplay;
    public Boolean directLink;
    public Boolean hasPause;
    public Boolean logErrors;
    public Boolean openInBrowser;
    public AdChoicesData adChoices;
    public AdChoicesData viewability;
    public ArrayList trackers;
    public ArrayList mediaFiles;
    public final ArrayList serviceStats = new ArrayList();
    public final ArrayList<AdConfig2> redirects = new ArrayList<>();
    public final SlotData slotData = new SlotData();

    public AdConfig2(String url, String format) {
        this.url = url;
        this.format = format;
    }
}
