// Stand-in for an internal class of the AppLovin SDK (merged lambdas); the ad service is not run here.
package com.applovin.impl;

public class v_2 {
    public static class b_2 {
    }

    public static void a(v_2 task, b_2 listener, String first, String second) {
    }
}
