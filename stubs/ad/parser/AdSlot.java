// Stand-in for an internal class of the myTarget SDK: the ad slot a request is made for.
package ad.parser;

public final class AdSlot {
    public int slotId;
    public int placementId;
    /** Response section of the slot, e.g. "standard", "fullscreen" or "rewarded". */
    public String adType = "standard";
    public String sectionName = "standard";
    public boolean mediationAllowed = true;
    public boolean mediationEnabled = true;
    /** Preferred video height in pixels. */
    public int videoQuality = 360;
    /** 0 preloads images and videos, 1 images only, 2 videos only. */
    public int mode;
}
