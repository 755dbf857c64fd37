// Stand-in for the Chartboost SDK's request data source (internal, under a new name).
package app.ads4;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public class DataSource {
    public final Downloader downloader;
    public final int timeout;
    public final String baseUrl;
    public final ScheduledExecutorService executor;
    public final AtomicReference<?> sdkConfig;
    public final Object tracker;

    public DataSource(Downloader downloader, int timeout, String baseUrl, ScheduledExecutorService executor, AtomicReference<?> sdkConfig, Object tracker) {
        this.downloader = downloader;
        this.timeout = timeout;
        this.baseUrl = baseUrl;
        this.executor = executor;
        this.sdkConfig = sdkConfig;
        this.tracker = tracker;
    }
}
