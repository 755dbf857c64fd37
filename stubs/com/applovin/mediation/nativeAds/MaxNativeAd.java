// Stand-in for the AppLovin MAX native ad; the ad service is not run here.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
