// Stand-in for an ExoPlayer DRM session under its R8 name; no DRM session is open here.
package com.google.android.exoplayer2.drm;

public class a_2 {
    /** release. */
    public void f(Object eventDispatcher) {
    }

    /** onError(error, errorCode): the session fails; none is open here, so nothing changes. */
    public void i(Exception error, int errorCode) {
    }
}
