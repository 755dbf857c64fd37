// Stand-in for an R8-merged class of small callbacks (the name is the Facebook SDK's); c is the
// captured object, b the kind.
package com.facebook.internal;

public class g_2 implements Runnable {
    public final Object c;
    public final int b;

    public g_2(Object captured, int kind) {
        this.c = captured;
        this.b = kind;
    }

    @Override
    public void run() {
    }
}
