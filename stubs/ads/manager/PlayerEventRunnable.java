// Stand-in for an ExoPlayer/Media3 piece under a new name (merged runnables that deliver one renderer event); no renderer runs here.
package ads.manager;

public class PlayerEventRunnable implements Runnable {
    private final PlayerEventDispatcher dispatcher;
    private final Object event;
    private final int kind;

    public PlayerEventRunnable(PlayerEventDispatcher dispatcher, Object event, int kind) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
