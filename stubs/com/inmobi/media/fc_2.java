// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

public class fc_2 {
    public static void b(h_2 unit, com.inmobi.commons.core.configs.AdConfig config, gc_2 listener, A4_2 logger) {
    }
}
