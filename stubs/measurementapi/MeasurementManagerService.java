// Stand-in for AndroidX's ad-services MeasurementManager: attribution records nothing here.
package measurementapi;

import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

public class MeasurementManagerService {
    public MeasurementManagerService(Context context) {
    }

    /** 0: the measurement API is disabled. */
    public int fetchApiStatus() {
        return 0;
    }

    public void registerSource(Uri attributionSource, InputEvent event) {
    }

    public void registerTrigger(Uri trigger) {
    }
}
