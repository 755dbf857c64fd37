// Stand-in for an ExoPlayer/Media3 piece under a new name (DefaultDrmSessionManager.PreacquiredSessionReference).
package drm;

public class MediaSourceRequest {
    public MediaSourceManager manager;
    public Object eventDispatcher;
    public Object session;
    public boolean isReleased;
}
