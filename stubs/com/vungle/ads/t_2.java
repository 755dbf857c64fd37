// Stand-in for the Vungle SDK (a service): its analytics client under an R8 name. Nothing is
// recorded.
package com.vungle.ads;

import com.vungle.ads.internal.executor.l;

public final class t_2 {
    private t_2() {
    }

    /** Sends the pending metrics; there are none. */
    public static void b(l executor) {
    }
}
