// Stand-in for an ExoPlayer/Media3 piece under a new name (DefaultDrmSessionManager): no DRM sessions are made here.
package drm;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class MediaSourceManager {
    public int prepareCount;
    public Looper playbackLooper;
    public final List<MediaSourceRequest> sessionReferences = new ArrayList<>();

    /** acquireSession: no DRM here, so no session. */
    public Object acquireSession(Looper looper, Object eventDispatcher, androidx.media3.common.b_2 format, boolean shouldReportAcquire) {
        return null;
    }
}
