// Stand-in for an internal class of the AppLovin SDK (merged lambdas); the ad service is not run here.
package com.applovin.impl;

public class q1_2 {
    public static class a_2 {
        public static void d(a_2 listener, boolean value) {
        }
    }
}
