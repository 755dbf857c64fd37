// Stand-in for an ExoPlayer/Media3 piece under a new name (DrmSessionEventListener.EventDispatcher).
package drmformat;

public class DrmEventListener {
}
