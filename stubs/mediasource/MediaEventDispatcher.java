// Stand-in for an ExoPlayer/Media3 piece under a new name (a media source event sent to a listener).
package mediasource;

public interface MediaEventDispatcher {
    void dispatch(int windowIndex, MediaPeriodKey periodId, LoadInfo loadData);
}
