// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

import java.util.List;

public class l2_2 {
    public static void a(List<?> items) {
    }
}
