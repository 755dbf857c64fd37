// Stand-in for the AppLovin SDK's ad; the ad service is not run here.
package com.applovin.sdk;

public interface AppLovinAd {
}
