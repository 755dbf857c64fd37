// Stand-in for a Facebook SDK class under its R8 name (merged GraphRequest callbacks); nothing is sent, so it is never called.
package com.facebook;

public class c_2 {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
