// Stand-in for the myTarget SDK's initializer under a new name: the ad service is not run here.
package setup;

import android.content.Context;

public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void initialize(Context context) {
    }
}
