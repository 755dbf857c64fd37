// Stand-in for CameraX's SurfaceRequest (camera-core): a bound Preview asking its provider for a
// surface to draw the camera frames in. The camera is a device: here no frames come.
package androidx.camera.core;

public final class SurfaceRequest {
    public final Preview preview;
    public final CameraSelector cameraSelector;
    private boolean cancelled;

    SurfaceRequest(Preview preview, CameraSelector cameraSelector) {
        this.preview = preview;
        this.cameraSelector = cameraSelector;
    }

    /** Whether the preview was unbound since the request was made. */
    public boolean isCancelled() {
        return cancelled;
    }

    void cancel() {
        cancelled = true;
    }
}
