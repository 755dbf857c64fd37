// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

public class B6_2 {
    public static void a(H1 host, B6_2 task) {
    }
}
