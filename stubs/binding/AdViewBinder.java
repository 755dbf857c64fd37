// Stand-in for an ad SDK's view binder: ties a native ad to its container view.
package binding;

import android.view.View;

public final class AdViewBinder {
    private AdViewBinder() {
    }

    public static void bind(View container, Object nativeAd) {
        if (container != null) {
            container.setTag(nativeAd);
        }
    }
}
