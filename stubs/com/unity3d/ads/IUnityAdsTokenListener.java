// Stand-in for Unity Ads' token listener (an ad service).
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
