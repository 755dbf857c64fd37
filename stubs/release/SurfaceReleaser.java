// Stand-in for CameraX's releaser of a metering surface and its texture (under a new name).
package release;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class SurfaceReleaser implements Runnable {
    private final SurfaceTexture texture;
    private final Surface surface;

    public SurfaceReleaser(SurfaceTexture texture, Surface surface) {
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void run() {
        surface.release();
        texture.release();
    }
}
