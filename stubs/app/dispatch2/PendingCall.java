// Stand-in for an ExoPlayer/Media3 piece under a new name (a media source event's window index and period).
package app.dispatch2;

public class PendingCall {
    public final int index;
    public final PeriodId periodId;

    public PendingCall(int index, PeriodId periodId) {
        this.index = index;
        this.periodId = periodId;
    }
}
