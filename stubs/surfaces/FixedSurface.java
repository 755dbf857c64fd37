// Stand-in for CameraX's ImmediateSurface (under a new name).
package surfaces;

import android.view.Surface;

import session.DeferredSurface;

public class FixedSurface extends DeferredSurface {
    public final Surface surface;

    public FixedSurface(Surface surface) {
        this.surface = surface;
    }
}
