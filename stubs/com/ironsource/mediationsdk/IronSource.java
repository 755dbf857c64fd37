// Stand-in for the IronSource mediation SDK (an ad service): it follows the activity's pause and
// resume and serves no ads.
package com.ironsource.mediationsdk;

import android.app.Activity;

public final class IronSource {
    private static Activity resumed;

    private IronSource() {
    }

    public static void onResume(Activity activity) {
        resumed = activity;
    }

    public static void onPause(Activity activity) {
        if (resumed == activity) {
            resumed = null;
        }
    }
}
