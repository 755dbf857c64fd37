// Stand-in for CameraX's DeferrableSurface (under a new name).
package session;

import futures.TerminationFuture;

public abstract class DeferredSurface {
    public final TerminationFuture terminationFuture = new TerminationFuture();
}
