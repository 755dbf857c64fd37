// Stand-in for an R8-merged class of small callbacks from the Meta SDK and its neighbours: the
// constructor takes a target and the kind; each member says which kind uses it.
package com.facebook;

import android.util.Log;

public final class a_2 {
    public final Object c;
    public final int b;

    public a_2(Object target, int kind) {
        this.c = target;
        this.b = kind;
    }

    /** Kind 14: a reward-interstitial preload did not start or failed; the message is logged. */
    public void a(String message) {
        Log.d("TAG::", "reward inter load: " + message);
    }

    /** Kind 17: a deferred SDK step; nothing to do here. */
    public void j() {
    }
}
