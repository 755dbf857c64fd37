// Stand-in for an internal class of the myTarget SDK: the media view of a native ad.
package ad.parser;

import android.content.Context;
import android.widget.FrameLayout;

public class AdMediaView extends FrameLayout {
    public AdMediaView(Context context) {
        super(context);
    }
}
