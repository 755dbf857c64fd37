// Stand-in for an ExoPlayer/Media3 piece under a new name (the result handed with a DRM or load event).
package results;

public class ResultHolder {
}
