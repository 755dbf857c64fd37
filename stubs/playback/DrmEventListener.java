// Stand-in for an ExoPlayer/Media3 piece under a new name (a DRM/load event listener handed to the analytics collector).
package playback;

public class DrmEventListener {
}
