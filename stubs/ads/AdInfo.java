// Stand-in for an internal class of the myTarget SDK: the visible parts of a native ad.
package ads;

public class AdInfo {
    public String navigationType;
    public String storeType;
    public String title;
    public String ctaText;
    public String domain;
    public String ageRestrictions;
    public String disclaimer;
    public DisclaimerInfo disclaimerInfo;
    public float rating;
    public int votes;
    public String description;
    public boolean hasVideo;

    public static class DisclaimerInfo {
        public int type;
        public String text;
    }
}
