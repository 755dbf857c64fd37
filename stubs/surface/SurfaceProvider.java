// Stand-in for CameraX's SurfaceViewImplementation under a new name: the state of the surface it
// provides.
package surface;

import android.util.Size;
import android.view.SurfaceView;
import support.SurfaceRequest;

public class SurfaceProvider {
    public SurfaceView surfaceView;
    public final SurfaceState surfaceState = new SurfaceState(this);

    public static class SurfaceState {
        public final SurfaceProvider owner;
        public SurfaceRequest request;
        public Object callback;
        public Size resolution;
        public boolean completed;
        public boolean cancelNext;

        SurfaceState(SurfaceProvider owner) {
            this.owner = owner;
        }

        /** Drops a request still pending from before. */
        public void prepare() {
            if (request != null) {
                request.cancel();
                request = null;
            }
        }

        /** Completes at once when the current surface already has the wanted size. */
        public boolean tryComplete() {
            return false;
        }
    }
}
