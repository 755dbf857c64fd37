// Stand-in for the Chartboost SDK's tracking event (internal, under a new name): what happened, to
// which ad type, where.
package app.ads4;

public class TrackingEvent {
    public final EventType type;
    public final String message;
    public final String adType;
    public final String location;

    public TrackingEvent(EventType type, String message, String adType, String location) {
        this.type = type;
        this.message = message;
        this.adType = adType;
        this.location = location;
    }
}
