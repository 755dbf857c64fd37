// Stand-in for an ExoPlayer/Media3 class under its R8 name (an Extractor for one container format); media parsing is not run here.
package m6;

public class k implements e6.l {
    public k() {
    }
}
