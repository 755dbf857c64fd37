// Stand-in for an internal class of the myTarget SDK: the view of an MRAID interstitial and its
// close button.
package ad.parser;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public class MraidInterstitialView extends FrameLayout {
    public final ImageButton closeButton;

    public MraidInterstitialView(Context context) {
        super(context);
        closeButton = new ImageButton(context);
        closeButton.setVisibility(View.GONE);
        addView(closeButton);
    }

    public void setCloseVisible(boolean visible) {
        closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
