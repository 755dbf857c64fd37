// Stand-in for an internal class of the myTarget SDK: the expanded native banner view.
package ad.parser;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;

public final class ExpandedBannerLayout extends FrameLayout {
    public final Button actionButton;

    public ExpandedBannerLayout(Context context) {
        super(context);
        actionButton = new Button(context);
        addView(actionButton);
    }
}
