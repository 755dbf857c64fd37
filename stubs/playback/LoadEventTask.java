// Stand-in for ExoPlayer's MediaSourceList forwarding listener lambdas (R8-merged, by kind) for
// loads: 0 started, 1 completed, 2 canceled. The event goes on to the playlist's listener, in
// playlist coordinates.
package playback;

import android.util.Pair;

import app.shared.MultiTypeHolder;
import source.LoadInfo;
import source.MediaEventListener;
import tracks.TrackInfo;

public class LoadEventTask implements Runnable {
    private final Object owner;
    private final Pair<Integer, TrackInfo> pair;
    private final LoadInfo loadInfo;
    private final mediasource.LoadInfo loadData;
    private final int kind;

    public LoadEventTask(Object owner, Pair<Integer, TrackInfo> pair, LoadInfo loadInfo,
            mediasource.LoadInfo loadData, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object listener = ((Wrapper) ((MultiTypeHolder) owner).secondary).target;
        // A target that is not a MediaEventListener makes the event be dropped silently, with no
        // error.
        if (!(listener instanceof MediaEventListener)) {
            return;
        }
        MediaEventListener mediaListener = (MediaEventListener) listener;
        switch (kind) {
            case 0:
                mediaListener.onLoadStarted(pair.first, pair.second, loadInfo, loadData);
                break;
            case 1:
                mediaListener.onLoadCompleted(pair.first, pair.second, loadInfo, loadData);
                break;
            default:
                mediaListener.onLoadCanceled(pair.first, pair.second, loadInfo, loadData);
                break;
        }
    }
}
