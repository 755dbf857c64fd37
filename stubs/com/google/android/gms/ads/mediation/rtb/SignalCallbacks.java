// Stand-in for AdMob's bidding signal callbacks (an ad service).
package com.google.android.gms.ads.mediation.rtb;

public interface SignalCallbacks {
    void onSuccess(String signals);
}
