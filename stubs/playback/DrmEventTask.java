// Stand-in for ExoPlayer's MediaSourceList forwarding listener lambdas (R8-merged, by kind) for
// DRM events: 0 keys restored, 1 session released, 2 session acquired, 3 all sessions released.
// The event goes on to the playlist's listener, in playlist coordinates.
package playback;

import android.util.Pair;

import app.shared.MultiTypeHolder;
import drmevents.DrmEventListener;
import tracks.TrackInfo;

public class DrmEventTask implements Runnable {
    private final Object owner;
    private final Pair<Integer, TrackInfo> pair;
    private final int kind;

    public DrmEventTask(Object owner, Pair<Integer, TrackInfo> pair, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object listener = ((Wrapper) ((MultiTypeHolder) owner).secondary).target;
        if (!(listener instanceof DrmEventListener)) {
            return;
        }
        DrmEventListener drmListener = (DrmEventListener) listener;
        switch (kind) {
            case 0:
                drmListener.onDrmKeysRestored(pair.first, pair.second);
                break;
            case 1:
                drmListener.onDrmSessionReleased(pair.first, pair.second);
                break;
            case 2:
                drmListener.onDrmSessionAcquired(pair.first, pair.second);
                break;
            default:
                drmListener.onDrmSessionReleasedAll(pair.first, pair.second);
                break;
        }
    }
}
