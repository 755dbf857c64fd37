// Stand-in for ExoPlayer's TrackOutput under a new name: one extracted track.
package extract;

public interface TrackSink {
    void format(androidx.media3.common.b_2 format);
}
