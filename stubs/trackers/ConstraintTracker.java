// Stand-in for WorkManager's ConstraintTracker: reads one device state (battery, storage, network).
package trackers;

public abstract class ConstraintTracker<T> {
    public abstract T readSystemState();
}
