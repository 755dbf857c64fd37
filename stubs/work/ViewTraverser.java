// Stand-in for WorkManager's StartStopToken under a new name.
package work;

public class ViewTraverser {
}
