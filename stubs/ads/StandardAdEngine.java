// Stand-in for a piece of the myTarget SDK under a new name: the standard banner engine: shows ads, refreshes them, and pauses while expanded.
package ads;

import android.view.View;

public class StandardAdEngine {
    public boolean autoRefresh;
    public int refreshInterval;
    public View adView;
    public Runnable refreshTask;
    public final State state = new State();

    public static class State {
        public boolean expanded;
        public boolean paused;

        public boolean canResume() {
            return !expanded && !paused;
        }
    }

    public void show(StandardAd ad) {
    }

    public void resume() {
    }
}
