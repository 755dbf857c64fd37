// Stand-in for an internal class of the AppLovin SDK (merged lambdas); the ad service is not run here.
package com.applovin.impl;

public class ec_2 {
    public interface a_2 {
        void a(android.app.Activity activity);
    }
}
