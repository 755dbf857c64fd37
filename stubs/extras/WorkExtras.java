// Stand-in for WorkManager's WorkerParameters.RuntimeExtras under a new name.
package extras;

public class WorkExtras {
}
