// Stand-in for a CameraX piece under a new name (SynchronizedCaptureSession): its lock, held surfaces and open completer.
package session;

import java.util.List;

public class CaptureSessionRecord {
    public final Object lock = new Object();
    public List<?> heldSurfaces;
    public futures.FutureCompleter openCompleter;
    public boolean closed;

    public void ensureOpen() {
        if (closed) {
            throw new IllegalStateException("Session is closed");
        }
    }
}
