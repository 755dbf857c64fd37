// Stand-in for an ad callback of the AdMob Chartboost mediation adapter; the ad service is not run
// here.
package com.google.ads.mediation.chartboost;

import com.facebook.appevents.f_2;
import u4.AdError2;

public class k {
    /** The ad was cached, with the error of the attempt (null when none). */
    public void e(f_2 event, AdError2 error) {
    }

    /** The ad could not be shown. */
    public void f(AdError2 error) {
    }
}
