// Stand-in for a CameraX piece under a new name (DeferrableSurface.SurfaceClosedException).
package imaging;

public class SurfaceClosedError extends Exception {
    public SurfaceClosedError(String message) {
        super(message);
    }
}
