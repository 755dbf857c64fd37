// Stand-in for an internal class of the AppLovin SDK (an ad view controller); the ad service is
// not run here.
package com.applovin.impl.adview;

public class a_2 {
    /** Passes an event to the ad's web view; nothing to pass here. */
    public static void n(a_2 controller, String eventName, String paramsJson) {
    }

    public static void s(a_2 controller, int value) {
    }
}
