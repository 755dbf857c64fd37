// Stand-in for an internal class of the myTarget SDK: the fields every banner, card and media file
// reads from its JSON.
package ad.parser;

import app.tasks.AdChoicesData;
import media.ImageCacheEntry;
import statistics.SlotData;

public class BaseBanner {
    public String id = "";
    public String type = "";
    public String title = "";
    public String description = "";
    public String ctaText = "";
    public String domain = "";
    public String category = "";
    public String subcategory = "";
    public String advertisingLabel = "";
    public String ageRestrictions = "";
    public String navigationType = "web";
    public String bundleId;
    public String trackingLink = "";
    public String placement;
    public ClickArea clickArea = ClickArea.DEFAULT;
    public float rating;
    public int votes;
    public int width;
    public int height;
    public float duration;
    public boolean errorsEnabled = true;
    public ImageCacheEntry image;
    public ImageCacheEntry icon;
    public ImageCacheEntry logo;
    public AdChoicesData adChoices;
    /** Tracking links by event; slotData and statHolder are the same object. */
    public final SlotData slotData = new SlotData();
    public final SlotData statHolder = slotData;
}
