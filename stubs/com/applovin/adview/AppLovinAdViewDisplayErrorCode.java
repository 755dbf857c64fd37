// Stand-in for the AppLovin SDK's AppLovinAdViewDisplayErrorCode; the ad service is not run here.
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
    UNSPECIFIED
}
