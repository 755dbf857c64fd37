// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

public class Y1_2 {
    public static void a(N1_2 container, A4_2 logger) {
    }
}
