// Stand-in for CameraX's SurfaceRequest (camera-core): a bound Preview asking its provider for a
// surface to draw the camera frames in. The camera is a device: here no frames come.
package androidx.camera.core;

public final class SurfaceRequest {
    public final Preview preview;
    public final CameraSelector cameraSelector;

    SurfaceRequest(Preview preview, CameraSelector cameraSelector) {
        this.preview = preview;
        this.cameraSelector = cameraSelector;
    }
}
