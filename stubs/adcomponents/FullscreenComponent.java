// Stand-in for a Chartboost SDK ad component (internal, under a new name): the mediation setup its
// ad units are built for.
package adcomponents;

import app.ads4.AdUnitFactory;

public class FullscreenComponent {
    public final AdUnitFactory.Environment mediationConfig;

    public FullscreenComponent(AdUnitFactory.Environment mediationConfig) {
        this.mediationConfig = mediationConfig;
    }
}
