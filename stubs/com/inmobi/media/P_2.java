// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

import actions.BannerListener;

public final class P_2 {
    private P_2() {
    }

    /** Runs the action on the SDK thread; here at once. */
    public static void a(BannerListener action) {
        action.invoke();
    }

    /** Runs the action on the SDK thread; here at once. */
    public static void b(BannerListener action) {
        action.invoke();
    }
}
