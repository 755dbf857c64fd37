// Stand-in for an ad SDK's event code pair (event and reason).
package adevents;

public class AdEvent {
    public final int code;
    public final int reason;

    public AdEvent(int code, int reason) {
        this.code = code;
        this.reason = reason;
    }
}
