// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

public final class o0 {
    private o0() {
    }

    public static void a(j7 signal, w0_2 unit) {
    }
}
