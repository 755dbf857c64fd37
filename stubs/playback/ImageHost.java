// Stand-in for an ExoPlayer/Media3 piece under a new name (the player as seen by its media period queue tracker).
package playback;

public class ImageHost {
}
