// Stand-in for the Chartboost SDK (a service): its full-screen ad activity. No ad shows here, so
// back just closes it.
package com.chartboost.sdk.view;

import android.app.Activity;

public class CBImpressionActivity extends Activity {
    /** Back pressed while the ad shows. */
    public void c() {
        finish();
    }
}
