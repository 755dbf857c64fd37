// Stand-in for an ExoPlayer/Media3 piece under a new name (the source the current track is resolved from).
package hosting;

public class Factory {
}
