// Stand-in for the Chartboost SDK's network component (internal, under a new name): no requests
// are sent here.
package app.ads4;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;

public class NetworkRepository {
    public final AppServices appServices;
    public final AdPlacement placement;
    public final Lazy<Object> dataSourceLazy;

    public NetworkRepository(AppServices appServices, AdPlacement placement) {
        this.appServices = appServices;
        this.placement = placement;
        this.dataSourceLazy = LazyKt.lazy(() -> new DataSource(new Downloader(), 10, "", null, new AtomicReference<>(), placement.create()));
    }

    /** The request sender, under the name the DI providers use. */
    public Lazy<Object> getClient() {
        return dataSourceLazy;
    }
}
