// Stand-in for an ExoPlayer/Media3 piece under a new name (MediaLoadData handed with a media source event).
package app.dispatch2;

public class ConsentErrorHandler {
}
