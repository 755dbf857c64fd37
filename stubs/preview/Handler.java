// Stand-in for CameraX's Preview.SurfaceProvider (renamed).
package preview;

public interface Handler {
    void onSurfaceRequested(SurfaceRequest request);
}
