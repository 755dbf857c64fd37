// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class Kb {
    public static void a(Kb unit, h1_2 event) {
    }

    public static void a(Kb unit, qb_2 event) {
    }

    public static void a(Kb unit, byte[] response) {
    }

    public static void a(Kb unit, AdMetaInfo info) {
    }

    public static void a(Kb unit, String message) {
    }
}
