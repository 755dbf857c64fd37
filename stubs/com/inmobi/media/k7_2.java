// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

public class k7_2 {
    public static void a(Object value, k7_2 sink) {
    }
}
