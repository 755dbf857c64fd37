// Stand-in for CameraX camera2's CameraManagerCompat under a new name: the system CameraManager with
// the handler its callbacks run on.
package cameracompat;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

public class CameraManagerCompat {
    public final CameraManager manager;
    public final Handler handler;

    private CameraManagerCompat(CameraManager manager, Handler handler) {
        this.manager = manager;
        this.handler = handler;
    }

    public static CameraManagerCompat from(Context context, Handler handler) {
        return new CameraManagerCompat((CameraManager) context.getSystemService(Context.CAMERA_SERVICE), handler);
    }
}
