// Stand-in for an ExoPlayer/Media3 piece under a new name (MediaSource.MediaPeriodId).
package mediasource;

public class MediaPeriodKey {
}
