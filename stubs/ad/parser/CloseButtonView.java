// Stand-in for an internal class of the myTarget SDK: the close button of a fullscreen banner.
package ad.parser;

import android.content.Context;
import android.widget.ImageButton;

public class CloseButtonView extends ImageButton {
    public CloseButtonView(Context context) {
        super(context);
    }
}
