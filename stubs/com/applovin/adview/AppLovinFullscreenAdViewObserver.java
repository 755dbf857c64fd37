// Stand-in for the AppLovin SDK's AppLovinFullscreenAdViewObserver; the ad service is not run here.
package com.applovin.adview;

public class AppLovinFullscreenAdViewObserver {
}
