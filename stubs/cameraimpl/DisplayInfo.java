// Stand-in for CameraX's display info manager (under a new name).
package cameraimpl;

import android.util.Size;

public abstract class DisplayInfo {
    public abstract Size previewSize();
}
