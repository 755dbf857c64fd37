// Stand-in for a CameraX piece under a new name (SurfaceEdge): the rotation, crop and mirroring of a
// camera surface, and the listener told when they change.
package surface;

import android.graphics.Rect;

import transform.TransformListener;

public class SurfaceState {
    public int rotationDegrees;
    public boolean mirroring;
    public Rect cropRect = new Rect();
    public TransformListener transformListener;
}
