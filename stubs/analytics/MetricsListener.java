// Stand-in for the media player's playback metrics collector under its R8 name.
package analytics;

public class MetricsListener {
    public player.PlaybackError pendingError;
    public int droppedFrameCount;
    public int skippedFrameCount;
    public int loadDataType;
}
