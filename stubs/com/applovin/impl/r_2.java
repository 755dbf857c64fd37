// Stand-in for an internal class of the AppLovin SDK (merged lambdas); the ad service is not run here.
package com.applovin.impl;

public class r_2 {
    public interface b_2 {
        void a(lb_2 entry, dc_2 adUnit);
    }
}
