// Stand-in for an ExoPlayer/Media3 class under its R8 name (ExtractorsFactory).
package e6;

public interface o_2 {
    l[] createExtractors();
}
