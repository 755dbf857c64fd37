// Stand-in for an ExoPlayer/Media3 class under its R8 name (a holder of a releasable DRM session manager).
package o1;

public class S_2 {
    public h1.m_2 b;
}
