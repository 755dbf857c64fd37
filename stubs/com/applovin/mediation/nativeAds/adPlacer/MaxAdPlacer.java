// Stand-in for AppLovin's MaxAdPlacer (places native ads in a list); the ad service is not run here.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void a(MaxAdPlacer placer, int position) {
    }
}
