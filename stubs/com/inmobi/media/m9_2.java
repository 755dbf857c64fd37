// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

public class m9_2 {
    /** Screenshot: PixelCopy finished with the given status; nothing to record. */
    public static void a(kotlin.jvm.internal.w_2 result, m9_2 host, int copyResult) {
    }
}
