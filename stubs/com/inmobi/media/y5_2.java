// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

public class y5_2 {
    public static void a(y5_2 unit, J1_2 response) {
    }
}
