// Stand-in for WorkManager's Trackers: the device state trackers its constraints use.
package trackers;

public final class Trackers {
    public final ConstraintTracker<Boolean> batteryChargingTracker;
    public final ConstraintTracker<Boolean> batteryNotLowTracker;
    public final ConstraintTracker<Boolean> storageNotLowTracker;
    public final ConstraintTracker<Object> networkStateTracker;

    /**
     * Takes ready-made trackers, whereas WorkManager's class builds them from a context and task
     * executor.
     */
    public Trackers(ConstraintTracker<Boolean> batteryChargingTracker, ConstraintTracker<Boolean> batteryNotLowTracker,
            ConstraintTracker<Boolean> storageNotLowTracker, ConstraintTracker<Object> networkStateTracker) {
        this.batteryChargingTracker = batteryChargingTracker;
        this.batteryNotLowTracker = batteryNotLowTracker;
        this.storageNotLowTracker = storageNotLowTracker;
        this.networkStateTracker = networkStateTracker;
    }
}
