// Stand-in for the media player's decoder utility under its R8 name.
package exocodec;

public final class DecoderUtil {
    private DecoderUtil() {
    }

    /** The other MIME type a decoder may decode the format under; none here. */
    public static String alternativeMimeType(exoformat.TrackFormat format) {
        return null;
    }
}
