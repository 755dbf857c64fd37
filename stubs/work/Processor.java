// Stand-in for WorkManager's Processor under a new name; no work is run here.
package work;

public class Processor {
    public boolean start(ViewTraverser token, extras.WorkExtras extras) {
        return false;
    }
}
