// Stand-in for an ExoPlayer/Media3 piece under a new name (the player as seen by its track queue).
package hosting;

public class ActivityHost {
}
