// Stand-in for an ExoPlayer/Media3 class under its R8 name (MediaPeriod).
package o1;

public interface y_2 {
    g0_2 getTrackGroups();
}
