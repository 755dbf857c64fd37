// Stand-in for an internal class of the AppLovin SDK (merged lambdas); the ad service is not run here.
package com.applovin.impl;

public class tb_2 {
    public static void b(tb_2 view, android.content.Context context, com.applovin.adview.AppLovinFullscreenAdViewObserver observer, android.view.ViewGroup parent) {
    }
}
