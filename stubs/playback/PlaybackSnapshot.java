// Stand-in for an ExoPlayer/Media3 piece under a new name (the player's current media state used to pick the current period).
package playback;

public class PlaybackSnapshot {
}
