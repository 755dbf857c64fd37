// Stand-in for an ExoPlayer/Media3 piece under a new name (merged analytics events carrying one string).
package analytics;

public class StringEventNotifier {
    public final EventSnapshot eventTime;
    public final String value;
    public final int kind;

    public StringEventNotifier(EventSnapshot eventTime, String value, int kind) {
        this.eventTime = eventTime;
        this.value = value;
        this.kind = kind;
    }
}
