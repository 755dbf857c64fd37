// Stand-in for ExoPlayer's DefaultDrmSessionManager under its R8 name: prepare count (p),
// playback looper (t), references (n); no DRM sessions are made here.
package com.google.android.exoplayer2.drm;

import android.os.Looper;
import java.util.HashSet;
import java.util.Set;

public class b_2 {
    public int p;
    public Looper t;
    public final Set<Object> n = new HashSet<>();

    /** acquireSession: no DRM here, so no session. */
    public Object f(Looper looper, Object eventDispatcher, Object format, boolean shouldReportAcquire) {
        return null;
    }
}
