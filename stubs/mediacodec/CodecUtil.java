// Stand-in for the media player's codec utility under its R8 name.
package mediacodec;

public final class CodecUtil {
    private CodecUtil() {
    }

    /** The other MIME type a codec may decode the format under; none here. */
    public static String alternativeMimeType(androidx.media3.common.b_2 format) {
        return null;
    }
}
