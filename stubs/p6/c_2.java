// Stand-in for an ExoPlayer/Media3 class under its R8 name (an Extractor for one container format); media parsing is not run here.
package p6;

public class c_2 implements e6.l {
    public c_2() {
    }
}
