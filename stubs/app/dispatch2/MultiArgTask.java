// Stand-in for ExoPlayer's MediaSourceList forwarding listener lambdas (R8-merged, by kind) with
// many arguments; kind 2 is "load error". The event goes on to the playlist's listener, in
// playlist coordinates.
package app.dispatch2;

import android.util.Pair;

import java.io.IOException;

import app.shared.MultiTypeHolder;
import playback.Wrapper;
import source.LoadInfo;
import source.MediaEventListener;
import tracks.TrackInfo;

public class MultiArgTask implements Runnable {
    private final Object owner;
    private final Pair<Integer, TrackInfo> pair;
    private final LoadInfo loadInfo;
    private final mediasource.LoadInfo loadData;
    private final IOException error;
    private final boolean wasCanceled;
    private final int kind;

    public MultiArgTask(Object owner, Pair<Integer, TrackInfo> pair, LoadInfo loadInfo,
            mediasource.LoadInfo loadData, IOException error, boolean wasCanceled, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object listener = ((Wrapper) ((MultiTypeHolder) owner).secondary).target;
        if (kind == 2 && listener instanceof MediaEventListener) {
            ((MediaEventListener) listener).onLoadError(pair.first, pair.second, loadInfo, loadData, error, wasCanceled);
        }
    }
}
