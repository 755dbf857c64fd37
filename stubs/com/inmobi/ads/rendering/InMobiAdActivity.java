// Stand-in for the InMobi SDK (a service): its full-screen ad activity. No ad shows here, so back
// just closes it.
package com.inmobi.ads.rendering;

import android.app.Activity;

public class InMobiAdActivity extends Activity {
    /** Back pressed while the ad shows. */
    public static void a(InMobiAdActivity activity) {
        activity.finish();
    }
}
