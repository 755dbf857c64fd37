// Stand-in for an ExoPlayer/Media3 piece under a new name (a settings entry owner of the control panel).
package controls;

public class ScreenHost {
    public PlayerControlPanel controlPanel;
}
