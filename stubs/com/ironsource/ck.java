// Stand-in for an internal class of the ironSource (LevelPlay) SDK; the ad service is not run here.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class ck {
    public static void r(ck listener, LevelPlayAdError error, LevelPlayAdInfo info) {
    }
}
