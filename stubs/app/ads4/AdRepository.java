// Stand-in for the Chartboost SDK's ad units component (internal, under a new name).
package app.ads4;

public class AdRepository {
    public final AppServices appServices;
    public final ExecutorHolder executorHolder;
    public final AdSessionConfig sessionConfig;
    public final AdConfig3 adConfig;
    public final AdPlacement placement;

    public AdRepository(AppServices appServices, ExecutorHolder executorHolder, AdSessionConfig sessionConfig, AdConfig3 adConfig, AdPlacement placement) {
        this.appServices = appServices;
        this.executorHolder = executorHolder;
        this.sessionConfig = sessionConfig;
        this.adConfig = adConfig;
        this.placement = placement;
    }
}
