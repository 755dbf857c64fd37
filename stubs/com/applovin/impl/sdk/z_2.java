// Stand-in for an R8-merged class of small runnables (AppLovin SDK and other SDKs); kind 12 runs
// the Facebook SDK's first-launch install report, which records nothing remote here.
package com.applovin.impl.sdk;

public class z_2 implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public z_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
