// Stand-in for ExoPlayer's MediaSourceEventListener under a new name: told of media loads
// (LoadInfo is the load's LoadEventInfo, mediasource.LoadInfo its MediaLoadData).
package source;

import java.io.IOException;

import tracks.TrackInfo;

public interface MediaEventListener {
    void onLoadStarted(int windowIndex, TrackInfo mediaPeriodId, LoadInfo loadInfo, mediasource.LoadInfo loadData);

    void onLoadCompleted(int windowIndex, TrackInfo mediaPeriodId, LoadInfo loadInfo, mediasource.LoadInfo loadData);

    void onLoadCanceled(int windowIndex, TrackInfo mediaPeriodId, LoadInfo loadInfo, mediasource.LoadInfo loadData);

    void onLoadError(int windowIndex, TrackInfo mediaPeriodId, LoadInfo loadInfo, mediasource.LoadInfo loadData,
            IOException error, boolean wasCanceled);

    void onUpstreamDiscarded(int windowIndex, TrackInfo mediaPeriodId, mediasource.LoadInfo loadData);

    void onDownstreamFormatChanged(int windowIndex, TrackInfo mediaPeriodId, mediasource.LoadInfo loadData);
}
