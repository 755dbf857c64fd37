// Stand-in for an ad SDK's callback dispatcher: names an ad for its messages.
package adsdk;

public class AdDispatcher {
    public static String describe(adunits.Ad ad) {
        return ad.getClass().getSimpleName() + " at " + ad.getLocation();
    }
}
