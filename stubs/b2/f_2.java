// Stand-in for an ExoPlayer/Media3 class under its R8 name (DefaultTsPayloadReaderFactory).
package b2;

import java.util.List;

public class f_2 {
    public final List<?> closedCaptionFormats;

    public f_2(List<?> closedCaptionFormats) {
        this.closedCaptionFormats = closedCaptionFormats;
    }
}
