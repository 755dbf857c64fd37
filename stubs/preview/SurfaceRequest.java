// Stand-in for CameraX's SurfaceRequest: a camera asks for a surface to draw its preview on.
package preview;

import java.util.concurrent.Executor;

import cameracore.CameraHandle;
import listeners.ConsentFormLoadSuccessListener;

public final class SurfaceRequest {
    public final CameraHandle camera;
    public Executor infoExecutor;
    public ConsentFormLoadSuccessListener infoListener;

    public SurfaceRequest(CameraHandle camera) {
        this.camera = camera;
    }

    public void setInfoListener(Executor executor, ConsentFormLoadSuccessListener listener) {
        this.infoExecutor = executor;
        this.infoListener = listener;
    }
}
