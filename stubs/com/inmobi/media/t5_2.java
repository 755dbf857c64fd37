// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

public class t5_2 {
    public static void a(t5_2 view, W7_2 state) {
    }
}
