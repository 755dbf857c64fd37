// Stand-in for an internal class of the myTarget SDK: a VAST tracking event and its link.
package ad.parser;

public final class TrackingEvent {
    public final String event;
    public final String url;

    public TrackingEvent(String event, String url) {
        this.event = event;
        this.url = url;
    }
}
