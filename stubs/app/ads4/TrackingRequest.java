// Stand-in for the Chartboost SDK's tracking request (internal, under a new name): never sent here.
package app.ads4;

import java.util.List;

public class TrackingRequest {
    public final String endpoint;
    public final List<Object> events;

    public TrackingRequest(String endpoint, List<Object> events) {
        this.endpoint = endpoint;
        this.events = events;
    }
}
