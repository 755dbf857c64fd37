// Stand-in for CameraX's SessionConfig.Builder (under a new name).
package session;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

import cameraimpl.RepeatingConfig;

public class SessionBuilder {
    public final CaptureBuilder captureBuilder = new CaptureBuilder();
    private final List<DeferredSurface> surfaces = new ArrayList<>();

    /**
     * Ignores both arguments, whereas CameraX's createFrom unpacks the config's session options
     * into the builder.
     */
    public static SessionBuilder createFrom(RepeatingConfig config, Size resolution) {
        return new SessionBuilder();
    }

    public void addSurface(DeferredSurface surface) {
        surfaces.add(surface);
    }

    public Object build() {
        return new ArrayList<>(surfaces);
    }

    public static class CaptureBuilder {
        public int templateType;
    }
}
