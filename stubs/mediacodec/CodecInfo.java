// Stand-in for the media player's codec info under its R8 name: no codec serves any format here.
package mediacodec;

public class CodecInfo {
    public String mimeType = "";

    public boolean isFormatSupported(androidx.media3.common.b_2 format, boolean checkProfile) {
        return false;
    }
}
