// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

public class S9_2 {
    public static void a(S9_2 tracker, String url) {
    }

    public static void a(S9_2 tracker) {
    }
}
