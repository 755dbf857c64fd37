// Stand-in for an ExoPlayer/Media3 class under its R8 name (MediaCodecUtil); decoding is a device, so no decoders are listed here.
package l1;

import java.util.Collections;
import java.util.List;

public final class y_2 {
    private y_2() {
    }

    /** getDecoderInfos. */
    public static List<l> e(String mimeType, boolean secure, boolean tunneling) throws t_2 {
        return Collections.emptyList();
    }
}
