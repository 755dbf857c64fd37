// Stand-in for an ExoPlayer/Media3 piece under a new name (PlayerControlView): its player and its settings popup.
package controls;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class PlayerControlPanel extends FrameLayout {
    public Object player;
    public final SettingsAdapter settingsAdapter = new SettingsAdapter();
    public final PopupWindow settingsWindow;
    public final Object firstOptionAdapter = new Object();
    public final Object secondOptionAdapter = new Object();
    public View settingsAnchor;

    public PlayerControlPanel(Context context) {
        super(context);
        settingsWindow = new PopupWindow(context);
        settingsAnchor = this;
    }

    /** The settings button: shows the settings list. */
    public static void onButtonClick(PlayerControlPanel panel) {
        panel.settingsWindow.showAsDropDown(panel.settingsAnchor);
    }

    /** Swaps the popup to one option list. */
    public void showSubmenu(Object adapter, View anchor) {
        settingsWindow.dismiss();
    }

    public static class SettingsAdapter {
        public final String[] labels = new String[2];
    }
}
