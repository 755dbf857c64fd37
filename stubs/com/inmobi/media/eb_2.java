// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

import java.util.Map;

public final class eb_2 {
    private eb_2() {
    }

    public static void c(String url, Map<?, ?> headers, jb_2 listener) {
    }
}
