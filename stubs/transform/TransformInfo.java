// Stand-in for CameraX's SurfaceRequest.TransformationInfo under a new name.
package transform;

import android.graphics.Rect;

public final class TransformInfo {
    public final Rect cropRect;
    public final int rotationDegrees;
    /** -1 when not specified. */
    public final int targetRotation;
    public final boolean mirroring;

    public TransformInfo(Rect cropRect, int rotationDegrees, int targetRotation, boolean mirroring) {
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
        this.mirroring = mirroring;
    }
}
