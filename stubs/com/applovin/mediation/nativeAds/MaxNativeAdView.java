// Stand-in for the AppLovin MAX native ad view; the ad service is not run here.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    /** A click on one of the ad's views; nothing to report here. */
    public static void b(MaxNativeAd ad, View view) {
    }
}
