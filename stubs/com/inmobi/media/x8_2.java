// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

public final class x8_2 {
    private x8_2() {
    }

    public static void a(L7_2 view, O7_2 event) {
    }
}
