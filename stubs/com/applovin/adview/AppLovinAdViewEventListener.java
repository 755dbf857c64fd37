// Stand-in for the AppLovin SDK's AppLovinAdViewEventListener; the ad service is not run here.
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
}
