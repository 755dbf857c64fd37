// Stand-in for the Chartboost SDK's ad component (internal, under a new name): holds the three
// components it is built from.
package app.ads4;

public class AdComponent {
    public final AppServices androidComponent;
    public final AdSessionConfig applicationComponent;
    public final AdPlacement trackerComponent;

    public AdComponent(AppServices androidComponent, AdSessionConfig applicationComponent, AdPlacement trackerComponent) {
        this.androidComponent = androidComponent;
        this.applicationComponent = applicationComponent;
        this.trackerComponent = trackerComponent;
    }
}
