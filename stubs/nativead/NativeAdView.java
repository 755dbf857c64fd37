// Stand-in for an ad SDK's native ad container view, which handles its own clicks.
package nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }
}
