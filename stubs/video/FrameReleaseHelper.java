// Stand-in for the media player's video frame release helper under its R8 name.
package video;

public class FrameReleaseHelper {
    public long refreshPeriodNs;
    public long frameOffsetNs;
}
