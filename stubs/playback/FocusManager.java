// Stand-in for ExoPlayer's AudioFocusManager under a new name: the focus state and the player it
// controls; no audio focus is requested here.
package playback;

public class FocusManager {
    /** The player control told of focus changes (a PlayerControl or a listeners.PlayerListener). */
    public Object playerControl;
    /** The audio attributes (an audioattrs.AudioAttrs), or null. */
    public Object attributes;
    /** 0 none, 1 focused, 2 lost for a while, 3 ducked. */
    public int focusState;

    public void setFocusState(int state) {
        focusState = state;
    }

    public void abandonFocus() {
        focusState = 0;
    }
}
