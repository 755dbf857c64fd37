// Stand-in for an internal class of the myTarget SDK: the click targets of a banner.
package ad.parser;

import app.stats.AdAssets;

public class ClickableBanner {
    public String url;
    public String ctaUrl;
    public String deeplink;
    public String storeUrl;
    public String bundleId;
    public String navigationType = "web";
    public boolean launchAllowed;
    public boolean openDirectly;
    public final AdAssets stats = new AdAssets();
}
