// Stand-in for an ExoPlayer/Media3 piece under a new name (BasePlayer): whether a player command is available.
package playerbase;

public class AbstractPlayer {
    public boolean isCommandSupported(int command) {
        return false;
    }
}
