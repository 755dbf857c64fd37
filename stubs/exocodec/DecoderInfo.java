// Stand-in for the media player's decoder info under its R8 name: no decoder serves any format here.
package exocodec;

public class DecoderInfo {
    public String mimeType = "";

    public boolean isFormatSupported(exoformat.TrackFormat format, boolean checkProfile) {
        return false;
    }
}
