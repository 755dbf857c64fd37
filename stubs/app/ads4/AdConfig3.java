// Stand-in for the Chartboost SDK's OM component (internal, under a new name).
package app.ads4;

import kotlin.Lazy;
import kotlin.LazyKt;

public class AdConfig3 {
    public final AppServices appServices;
    public final AdSessionConfig sessionConfig;
    /** Built on first use. */
    public final Lazy<OmSdkManager> sessionManager = LazyKt.lazy(OmSdkManager::new);
    public final Lazy<OmSessionBuilder> impressionRenderer = LazyKt.lazy(OmSessionBuilder::new);

    public AdConfig3(AppServices appServices, AdSessionConfig sessionConfig) {
        this.appServices = appServices;
        this.sessionConfig = sessionConfig;
    }
}
