// Stand-in for the Chartboost SDK's tracker component (internal, under a new name): its trackers
// record nothing.
package app.ads4;

import kotlin.Lazy;

public class AdPlacement {
    public final Lazy<?> appServicesLazy;
    public final Lazy<?> sessionConfigLazy;
    public final Lazy<?> dataSourceLazy;

    public AdPlacement(Lazy<?> appServicesLazy, Lazy<?> sessionConfigLazy, Lazy<?> dataSourceLazy) {
        this.appServicesLazy = appServicesLazy;
        this.sessionConfigLazy = sessionConfigLazy;
        this.dataSourceLazy = dataSourceLazy;
    }

    /** A new event tracker. */
    public EventTracker create() {
        return new EventTracker();
    }
}
