// Stand-in for a Chartboost SDK ad component (internal, under a new name): the mediation setup its
// ad units are built for.
package adcomponents;

import app.ads4.AdUnitFactory;

public class BannerComponent {
    public final AdUnitFactory.Environment mediationConfig;

    public BannerComponent(AdUnitFactory.Environment mediationConfig) {
        this.mediationConfig = mediationConfig;
    }
}
