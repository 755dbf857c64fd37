// Stand-in for ExoPlayer's PreacquiredSessionReference under a new name.
package app.dispatch3;

public class DrmSessionReference {
    public com.google.android.exoplayer2.drm.b_2 manager;
    public Object eventDispatcher;
    public Object session;
    public boolean isReleased;
}
