package com.facebook.appevents;

import android.os.Handler;
import android.os.Looper;

/**
 * Members that R8 merged into this class from other libraries, called under the names R8 gave
 * them. R8 also merged other classes into this one: kind tells which one an instance is.
 */
public class i_2 {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    /** A Handler on the looper (merged in from another library). */
    public static Handler a(Looper looper) {
        return new Handler(looper);
    }

    /** The Pangle mediation adapter's error for a Pangle SDK error (merged in from that adapter). */
    public static com.google.android.gms.ads.AdError u(int code, String message) {
        return new com.google.android.gms.ads.AdError(code, message, "com.pangle.ads");
    }
}
