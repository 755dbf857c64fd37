// Stand-in for the InMobi SDK's banner view; the ad service is not run here.
package com.inmobi.ads;

public class InMobiBanner {
    /** Runs a deferred banner action; nothing to run here. */
    public static void a(InMobiBanner banner, banner.BannerListener action) {
    }
}
