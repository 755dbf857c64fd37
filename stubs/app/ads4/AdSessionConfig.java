// Stand-in for the Chartboost SDK's application component (internal, under a new name).
package app.ads4;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;

public class AdSessionConfig {
    public final AppServices appServices;
    public final ExecutorHolder executorHolder;
    public final NetworkRepository networkRepository;
    public final AdPlacement placement;
    public final Downloader downloader = new Downloader();
    public final AtomicReference<Object> sdkConfig = new AtomicReference<>();
    public final Lazy<Object> viewConfig = LazyKt.lazyOf(null);
    public final Lazy<Object> viewportFactory = LazyKt.lazyOf(ViewportFactory.INSTANCE);
    public final Lazy<Object> renderFactory = LazyKt.lazyOf(null);

    public AdSessionConfig(AppServices appServices, ExecutorHolder executorHolder, NetworkRepository networkRepository, AdPlacement placement) {
        this.appServices = appServices;
        this.executorHolder = executorHolder;
        this.networkRepository = networkRepository;
        this.placement = placement;
    }

    /** Request timeout in seconds. */
    public int timeout() {
        return 10;
    }

    public String baseUrl() {
        return "";
    }

    public ScheduledExecutorService executor() {
        return executorHolder.getBackgroundExecutor();
    }

    public AtomicReference<Object> reference() {
        return sdkConfig;
    }
}
