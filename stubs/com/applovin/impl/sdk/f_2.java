// Stand-in for an internal class of the AppLovin SDK (merged lambdas); the ad service is not run here.
package com.applovin.impl.sdk;

public class f_2 {
    public static class a_2 {
    }

    public static void b(a_2 target, int value) {
    }
}
