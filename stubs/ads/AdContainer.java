// Stand-in for a piece of the myTarget SDK under a new name: an ad's content view and the overlay
// that animates it.
package ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class AdContainer {
    public View contentView;
    public Overlay overlay;

    public static class Overlay extends FrameLayout {
        public Overlay(Context context) {
            super(context);
        }

        /** Fades the views in (0) or out (any other mode). */
        public void animateViews(int mode, View[] views) {
            float alpha = mode == 0 ? 1.0f : 0.0f;
            for (View view : views) {
                view.animate().alpha(alpha).setDuration(300L).start();
            }
        }
    }
}
