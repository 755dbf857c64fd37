// Stand-in for an internal class of the myTarget SDK: the view a promo video plays in.
package ad.parser;

import android.content.Context;
import android.widget.FrameLayout;

public class PromoMediaView extends FrameLayout {
    public PromoMediaView(Context context) {
        super(context);
    }
}
