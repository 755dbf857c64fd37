// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

public class V6_2 {
    public static void a(V6_2 unit, kc_2 state) {
    }
}
