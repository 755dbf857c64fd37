// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

public class vc_2 {
    public static void a(wc_2 target) {
    }
}
