// Stand-in for an R8-merged class of small event objects (the name is the Unity Ads SDK's; the
// uses here are player analytics events carrying one value).
package com.unity3d.services.core.webview.bridge;

public class a_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public a_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
