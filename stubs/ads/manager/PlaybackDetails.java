// Stand-in for an ExoPlayer/Media3 piece under a new name (playback details handed to renderer listeners).
package ads.manager;

public class PlaybackDetails {
}
