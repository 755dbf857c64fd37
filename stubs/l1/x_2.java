// Stand-in for an ExoPlayer/Media3 class under its R8 name (MediaCodecSelector).
package l1;

import java.util.List;

public interface x_2 {
    List<?> c(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws t_2;
}
