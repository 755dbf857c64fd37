// Stand-in for an ExoPlayer/Media3 piece under a new name (a player listener event carrying a video format).
package listeners;

public class MediaItemEvent {
    public final Object format;

    public MediaItemEvent(Object format) {
        this.format = format;
    }
}
