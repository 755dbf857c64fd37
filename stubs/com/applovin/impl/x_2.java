// Stand-in for an internal class of the AppLovin SDK (merged lambdas); the ad service is not run here.
package com.applovin.impl;

public class x_2 {
    public static void c(x_2 debugger, com.applovin.impl.sdk.j_2 sdk, z_2 config, a0_2 response, lb_2 entry, dc_2 adUnit) {
    }

    public static void b(dc_2 adUnit, z_2 config, a0_2 response, com.applovin.impl.sdk.j_2 sdk,
                         com.applovin.mediation.MaxDebuggerAdUnitDetailActivity activity) {
    }
}
