// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

public class G0_2 {
    public static void a(G0_2 monitor, android.app.ApplicationExitInfo info) {
    }

    public static void a(G0_2 monitor) {
    }
}
