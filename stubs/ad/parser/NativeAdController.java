// Stand-in for an internal class of an ad SDK: the controller of a native ad view, its measurement
// session and its MRAID bridge.
package ad.parser;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import measurement.ViewObstruction;

public class NativeAdController {

    /** The Open Measurement session of the ad. */
    public interface MeasurementSession {
        void registerAdView(WebView adView, ViewObstruction[] obstructions);

        void start();
    }

    /** The ad's view with its AdChoices icon. */
    public static class BridgeView extends FrameLayout {
        public View adChoicesView;

        public BridgeView(Context context) {
            super(context);
        }
    }

    /** The bridge between the ad's web view and the SDK. */
    public interface Bridge {
        BridgeView getView();
    }

    /** A delayed task of the controller. */
    public interface PendingTask {
        void cancel();
    }

    public final View view;
    public MeasurementSession measurementSession;
    public Bridge bridge;
    public PendingTask pendingTask;

    public NativeAdController(View view) {
        this.view = view;
    }
}
