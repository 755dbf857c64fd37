// Stand-in for the media player's playback exception under its R8 name.
package player;

public class PlaybackError extends Exception {
    public PlaybackError(String message) {
        super(message);
    }
}
