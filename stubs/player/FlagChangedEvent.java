// Stand-in for a Media3 player listener event carrying a flag and its change reason.
package player;

public class FlagChangedEvent {
    public final boolean value;
    public final int reason;

    public FlagChangedEvent(boolean value, int reason) {
        this.value = value;
        this.reason = reason;
    }
}
