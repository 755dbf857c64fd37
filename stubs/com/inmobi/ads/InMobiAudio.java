// Stand-in for the InMobi SDK's audio ad (merged lambdas); the ad service is not run here.
package com.inmobi.ads;

public class InMobiAudio {
    public static void a(InMobiAudio audio) {
    }
}
