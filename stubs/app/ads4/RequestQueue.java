// Stand-in for the Chartboost SDK's request queue (internal, under a new name): sends nothing.
package app.ads4;

import java.util.concurrent.ScheduledExecutorService;

public class RequestQueue {
    public final String baseUrl;
    public final ScheduledExecutorService executor;
    public final Object tracker;

    public RequestQueue(String baseUrl, ScheduledExecutorService executor, Object tracker) {
        this.baseUrl = baseUrl;
        this.executor = executor;
        this.tracker = tracker;
    }
}
