// Stand-in for the Vungle SDK (a service): VungleError under its R8 name.
package com.vungle.ads;

import com.vungle.ads.internal.protos.g_2;

public class g1_2 extends Exception {
    public final int code;
    public final g_2 reason;
    public final String placementId;

    public g1_2(int code, g_2 reason, String message, String placementId) {
        super(message);
        this.code = code;
        this.reason = reason;
        this.placementId = placementId;
    }

    public g1_2(int code, g_2 reason, String message) {
        this(code, reason, message, null);
    }
}
