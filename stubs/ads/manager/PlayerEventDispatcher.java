// Stand-in for an ExoPlayer/Media3 piece under a new name (a renderer event dispatcher: the handler its events go to and the player listener that
// receives them).
package ads.manager;

import android.os.Handler;

public class PlayerEventDispatcher {
    public Handler handler;
    public Listener listener;
    public Listener owner;

    public static class Listener {
        public listeners.PlayerInternal player;
    }
}
