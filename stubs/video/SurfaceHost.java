// Stand-in for a video texture holder of a player UI: the current texture, its surface and the
// views whose players draw on it.
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.ArrayList;
import java.util.List;

public class SurfaceHost {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final List<Listener> listeners = new ArrayList<>();

    public interface VideoPlayer {
        void setVideoSurface(Surface surface);

        /** The output the player draws on; anything but a Surface (or null) clears it. */
        default void setVideoOutput(Object output) {
            setVideoSurface(output instanceof Surface ? (Surface) output : null);
        }
    }

    /** The listeners under the name the release task uses. */
    public List<Listener> getSurfaceListeners() {
        return listeners;
    }

    public static class Listener {
        public VideoPlayer player;
    }
}
