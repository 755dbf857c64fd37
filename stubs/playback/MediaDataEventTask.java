// Stand-in for ExoPlayer's MediaSourceList forwarding listener lambdas (R8-merged, by kind) for
// media data: 0 upstream discarded, 1 downstream format changed. The event goes on to the
// playlist's listener, in playlist coordinates.
package playback;

import android.util.Pair;

import app.shared.MultiTypeHolder;
import source.MediaEventListener;
import tracks.TrackInfo;

public class MediaDataEventTask implements Runnable {
    private final Object owner;
    private final Pair<Integer, TrackInfo> pair;
    private final mediasource.LoadInfo loadData;
    private final int kind;

    public MediaDataEventTask(Object owner, Pair<Integer, TrackInfo> pair, mediasource.LoadInfo loadData, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.loadData = loadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object listener = ((Wrapper) ((MultiTypeHolder) owner).secondary).target;
        if (!(listener instanceof MediaEventListener)) {
            return;
        }
        if (kind == 0) {
            ((MediaEventListener) listener).onUpstreamDiscarded(pair.first, pair.second, loadData);
        } else {
            ((MediaEventListener) listener).onDownstreamFormatChanged(pair.first, pair.second, loadData);
        }
    }
}
