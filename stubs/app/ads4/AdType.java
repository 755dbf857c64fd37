// Stand-in for the Chartboost SDK's ad types (internal, under a new name).
package app.ads4;

public enum AdType {
    BANNER,
    INTERSTITIAL;

    /** The name that tracking events give the ad type. */
    public String getTypeName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
