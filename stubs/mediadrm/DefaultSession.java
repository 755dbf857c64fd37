// Stand-in for ExoPlayer's DefaultDrmSession under a new name; no DRM session is open here.
package mediadrm;

public class DefaultSession {
    public void release(Object eventDispatcher) {
    }
}
