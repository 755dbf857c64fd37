// Stand-in for an ExoPlayer/Media3 class under its R8 name (DrmSessionManager): something that can be released.
package h1;

public interface m_2 {
    void release();
}
