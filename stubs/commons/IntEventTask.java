// Stand-in for ExoPlayer's MediaSourceList forwarding listener lambdas (R8-merged, by kind) that
// carry an int; kind 3 is "DRM keys removed" with its state. The event goes on to the playlist's
// listener, in playlist coordinates.
package commons;

import android.util.Pair;

import app.shared.MultiTypeHolder;
import drmevents.DrmEventListener;
import playback.Wrapper;
import tracks.TrackInfo;

public class IntEventTask implements Runnable {
    private final Object owner;
    private final Pair<Integer, TrackInfo> pair;
    private final int value;
    private final int kind;

    public IntEventTask(Object owner, Pair<Integer, TrackInfo> pair, int value, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object listener = ((Wrapper) ((MultiTypeHolder) owner).secondary).target;
        if (kind == 3 && listener instanceof DrmEventListener) {
            ((DrmEventListener) listener).onDrmKeysRemoved(pair.first, pair.second, value);
        }
    }
}
