// Stand-in for a WorkManager internal under a new name (constraints.trackers.Trackers).
package trackers;

public class ConstraintTrackers {
}
