// Stand-in for CameraX's SurfaceRequest under a new name: the size wanted and the completer that
// receives the result.
package support;

import android.util.Size;

public class SurfaceRequest {
    public final Size resolution;
    public final Completer completer = new Completer();
    public boolean cancelled;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public void cancel() {
        cancelled = true;
    }

    public static class Completer {
        public Object result;

        public void set(Object value) {
            result = value;
        }
    }
}
