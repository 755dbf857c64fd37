// Stand-in for the Vungle SDK's platform info under its R8 name (an ad service): keeps the app set id.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class b_2 {
    public String appSetId;

    public static void b(b_2 platform, AppSetIdInfo info) {
        platform.appSetId = info == null ? null : info.getId();
    }
}
