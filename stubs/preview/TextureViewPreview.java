// Stand-in for CameraX's TextureViewImplementation under a new name: the pending release and the
// surface future and request it holds.
package preview;

public class TextureViewPreview {
    public tasks.TaskRunnable pendingRelease;
    public futures.ListenableTask surfaceFuture;
    public camera.SurfaceRequestHandle surfaceRequest;
}
