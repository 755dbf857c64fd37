// Stand-in for an internal class of the myTarget SDK: the play/pause panel of a video banner.
package ad.parser;

import android.content.Context;
import android.widget.FrameLayout;

public final class ControlPanelView extends FrameLayout {
    public ControlPanelView(Context context) {
        super(context);
    }
}
