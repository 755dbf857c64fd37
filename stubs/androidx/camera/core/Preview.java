// Stand-in for CameraX's Preview use case (camera-core): once bound to a camera it asks its
// surface provider for a surface.
package androidx.camera.core;

public final class Preview {
    /** What gives a bound Preview the surface its frames go to (PreviewView's provider). */
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);

        /** The preview was unbound: the surface is no longer fed. */
        default void onSurfaceReleased(SurfaceRequest request) {
        }
    }

    private SurfaceProvider surfaceProvider;
    private SurfaceRequest request;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** Bound to a camera: the provider gets a request for the camera's frames. */
    public void attach(CameraSelector cameraSelector) {
        detach();
        if (surfaceProvider != null) {
            request = new SurfaceRequest(this, cameraSelector);
            surfaceProvider.onSurfaceRequested(request);
        }
    }

    /** Unbound: the last request is released. */
    public void detach() {
        if (request != null && surfaceProvider != null) {
            surfaceProvider.onSurfaceReleased(request);
        }
        request = null;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
