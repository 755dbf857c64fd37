// Stand-in for ExoPlayer's player control (the AudioFocusManager listener) under a new name.
package playback;

public class PlayerControl {
    public final PlayerCore player;

    public PlayerControl(PlayerCore player) {
        this.player = player;
    }
}
