// Stand-in for an ExoPlayer/Media3 piece under a new name (the player's audio focus listener): the
// player it controls.
package listeners;

public class PlayerListener {
    public final PlayerInternal player;

    public PlayerListener(PlayerInternal player) {
        this.player = player;
    }
}
