// Stand-in for the Vungle SDK's impression listener under its R8 name (an ad service).
package com.vungle.ads.internal;

import android.view.View;

public interface V_2 {
    void onImpression(View view);
}
