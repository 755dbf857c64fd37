// Stand-in for the AppLovin SDK's AppLovinAdView; the ad service is not run here.
package com.applovin.adview;

public class AppLovinAdView {
}
