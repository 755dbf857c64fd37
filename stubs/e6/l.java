// Stand-in for an ExoPlayer/Media3 class under its R8 name (Extractor).
package e6;

public interface l {
}
