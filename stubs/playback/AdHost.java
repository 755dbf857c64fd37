// Stand-in for an ExoPlayer/Media3 piece under a new name (a player that can report its timeline).
package playback;

public interface AdHost {
    Object timeline();
}
