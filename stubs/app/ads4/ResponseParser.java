// Stand-in for the Chartboost SDK's response parser (internal, under a new name).
package app.ads4;

import java.util.concurrent.ScheduledExecutorService;

public class ResponseParser {
    public final String baseUrl;
    public final ScheduledExecutorService executor;
    public final Object tracker;

    public ResponseParser(String baseUrl, ScheduledExecutorService executor, Object tracker) {
        this.baseUrl = baseUrl;
        this.executor = executor;
        this.tracker = tracker;
    }
}
