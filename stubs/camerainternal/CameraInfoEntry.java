// Stand-in for a CameraX camera2 per-camera record under a new name: one camera id with its manager.
package camerainternal;

import android.content.Context;

import cameracompat.CameraManagerCompat;

public class CameraInfoEntry {
    public final Context context;
    public final String cameraId;
    public final CameraManagerCompat manager;
    public final Object callback;

    public CameraInfoEntry(Context context, String cameraId, CameraManagerCompat manager, Object callback) {
        this.context = context;
        this.cameraId = cameraId;
        this.manager = manager;
        this.callback = callback;
    }
}
