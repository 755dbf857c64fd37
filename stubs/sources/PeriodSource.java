// Stand-in for ExoPlayer's MediaPeriod type under a new name.
package sources;

public interface PeriodSource {
}
