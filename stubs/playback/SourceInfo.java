// Stand-in for an ExoPlayer/Media3 piece under a new name (a media source event's window index).
package playback;

public class SourceInfo {
    public int index;
}
