// Stand-in for CameraX camera2's CameraCaptureSessionCompat handler holder under a new name: the
// handler that capture callbacks run on.
package cameracompat;

import android.os.Handler;

public class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
