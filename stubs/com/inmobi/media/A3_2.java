// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

public class A3_2 {
    public static void a(A3_2 unit, Object value, boolean flag) {
    }
}
