// Stand-in for ExoPlayer's AudioFocusManager.AudioFocusListener under a new name: the manager it
// reports focus changes to.
package playback;

public class FocusListener {
    public final FocusManager manager;

    public FocusListener(FocusManager manager) {
        this.manager = manager;
    }
}
