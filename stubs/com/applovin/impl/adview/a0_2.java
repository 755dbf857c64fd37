// Stand-in for an R8-merged AppLovin SDK utility class: b() is the current wall-clock time.
package com.applovin.impl.adview;

public final class a0_2 {
    private a0_2() {
    }

    public static long b() {
        return System.currentTimeMillis();
    }
}
