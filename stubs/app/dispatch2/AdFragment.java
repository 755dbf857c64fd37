// Stand-in for an ExoPlayer/Media3 piece under a new name (MediaSourceEventListener): a media source event with its load data.
package app.dispatch2;

public interface AdFragment {
    void onEvent(int windowIndex, PeriodId periodId, ConsentErrorHandler loadData);
}
