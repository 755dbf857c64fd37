// Stand-in for an internal class of the AppLovin SDK (merged lambdas); the ad service is not run here.
package com.applovin.impl;

public class d5_2 {
    public static void b(d5_2 task, com.applovin.impl.adview.a_2 controller, android.app.Activity activity, String url) {
    }
}
