// Stand-in for the Chartboost SDK's event session (internal, under a new name).
package app.ads4;

public class EventSession {
    public final AdCallback callback;
    public final MessageSink sink;

    public EventSession(AdCallback callback, MessageSink sink) {
        this.callback = callback;
        this.sink = sink;
    }
}
