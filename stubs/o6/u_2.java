// Stand-in for an ExoPlayer/Media3 class under its R8 name (TsExtractor); media parsing is not run here.
package o6;

public class u_2 implements e6.l {
    public u_2(S6.C_2 timestampAdjuster, b2.f_2 payloadReaderFactory) {
    }
}
