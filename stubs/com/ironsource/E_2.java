// Stand-in for an internal class of the ironSource SDK (merged lambdas); the ad service is not run here.
package com.ironsource;

public class E_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public E_2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
