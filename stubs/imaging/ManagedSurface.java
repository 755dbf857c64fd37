// Stand-in for a CameraX piece under a new name (DeferrableSurface): its use count and termination completer.
package imaging;

public class ManagedSurface {
    public final Object lock = new Object();
    public futures.FutureCompleter terminationCompleter;
    private int useCount;
    private boolean closed;

    public void incrementUseCount() throws SurfaceClosedError {
        synchronized (lock) {
            if (closed) {
                throw new SurfaceClosedError("Cannot begin use on a closed surface.");
            }
            useCount++;
        }
    }

    public void decrementUseCount() {
        synchronized (lock) {
            if (useCount > 0) {
                useCount--;
            }
        }
    }
}
