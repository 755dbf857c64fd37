// Stand-in for a callback of the AdMob Chartboost mediation adapter; the ad service is not run here.
package com.google.ads.mediation.chartboost;

import mediation.CallbackPayload;

public class d_2 {
    public void a(CallbackPayload payload) {
    }
}
