// Stand-in for an internal class of the AppLovin SDK (merged lambdas); the ad service is not run here.
package com.applovin.impl;

public class ma {
    public static void b(ma task, la_2 request, Object payload, java.util.List<?> items) {
    }
}
