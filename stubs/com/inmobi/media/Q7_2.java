// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

public class Q7_2 {
    public static void y(Q7_2 view, boolean flag) {
    }
}
