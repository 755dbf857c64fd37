// Stand-in for an ExoPlayer/Media3 piece under a new name (a seek map wrapper that reports the source's known duration).
package source;

import extractor.SeekMap;

public class GapSeekMap implements SeekMap {
    private final ProgressiveSource source;
    private final SeekMap wrapped;

    public GapSeekMap(ProgressiveSource source, SeekMap wrapped) {
        this.source = source;
        this.wrapped = wrapped;
    }

    @Override
    public long getDurationUs() {
        return source.durationUs;
    }

    @Override
    public boolean isSeekable() {
        return wrapped.isSeekable();
    }
}
