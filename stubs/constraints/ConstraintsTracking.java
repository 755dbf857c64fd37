// Stand-in for WorkManager's constraint tracking: its log tag.
package constraints;

public final class ConstraintsTracking {
    public static final String TAG = "WM-ConstraintsTracker";

    private ConstraintsTracking() {
    }
}
