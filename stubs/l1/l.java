// Stand-in for an ExoPlayer/Media3 class under its R8 name (MediaCodecInfo); a is the codec name.
package l1;

public class l {
    public final String a;

    public l(String name) {
        this.a = name;
    }
}
