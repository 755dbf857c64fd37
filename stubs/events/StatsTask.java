// Stand-in for ExoPlayer's renderer event dispatcher lambdas (R8-merged, by kind); kind 1 tells the
// listener the renderer was disabled, with its decoder counters. No renderer listener follows
// decoder counters here, so nothing is told.
package events;

import playback.DecoderStats;

public class StatsTask implements Runnable {
    private final Object owner;
    private final DecoderStats counters;
    private final int kind;

    public StatsTask(Object owner, DecoderStats counters, int kind) {
        this.owner = owner;
        this.counters = counters;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
