// Stand-in for ExoPlayer's DrmSessionEventListener under a new name: told of DRM session events.
package drmevents;

import tracks.TrackInfo;

public interface DrmEventListener {
    void onDrmSessionAcquired(int windowIndex, TrackInfo mediaPeriodId);

    void onDrmKeysRestored(int windowIndex, TrackInfo mediaPeriodId);

    void onDrmKeysRemoved(int windowIndex, TrackInfo mediaPeriodId, int state);

    void onDrmSessionManagerError(int windowIndex, TrackInfo mediaPeriodId, Exception error);

    void onDrmSessionReleased(int windowIndex, TrackInfo mediaPeriodId);

    void onDrmSessionReleasedAll(int windowIndex, TrackInfo mediaPeriodId);
}
