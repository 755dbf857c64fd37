// Stand-in for a piece of the myTarget SDK under a new name: an MRAID banner's web view, its expanded container and the relay to its banner.
package ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class RichMediaController {
    public ExpandedView expandedView;
    public View webView;
    public Relay relay;
    public String state = "default";

    public static class Relay {
        public Object target;
    }

    /** The full-screen container a banner expands into. */
    public static class ExpandedView extends FrameLayout {
        private CloseListener closeListener;

        public ExpandedView(Context context) {
            super(context);
        }

        public void setOnCloseListener(CloseListener listener) {
            closeListener = listener;
        }
    }

    /** Puts the web view back in the banner. */
    public void attachView(View view) {
    }

    public void setState(String state) {
        this.state = state;
    }
}
