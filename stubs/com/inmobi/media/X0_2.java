// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

public class X0_2 {
    public static void b(k listener, String message) {
    }

    public static void b(k listener) {
    }
}
