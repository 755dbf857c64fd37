// Stand-in for an ExoPlayer/Media3 class under its R8 name (MediaCodecUtil.DecoderQueryException).
package l1;

public class t_2 extends Exception {
    public t_2(Throwable cause) {
        super(cause);
    }
}
