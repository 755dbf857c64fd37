// Stand-in for an ExoPlayer/Media3 piece under a new name (ProgressiveMediaPeriod): the state its seek map sets.
package source;

import androidx.media3.extractor.metadata.icy.IcyHeaders;
import extractor.SeekMap;

public class ProgressiveSource {
    public IcyHeaders icyHeaders;
    public SeekMap seekMap;
    public long durationUs = -9223372036854775807L;
    public boolean isLengthKnown;
    public boolean isLive;
    public int dataType = 1;
    public boolean prepared;
    public Listener listener;

    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }

    public void maybeFinishPrepare() {
    }
}
