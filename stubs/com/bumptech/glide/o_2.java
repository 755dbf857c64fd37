// Stand-in for Glide's RequestManager under its R8 name: the lifecycle it listens to.
package com.bumptech.glide;

public class o_2 {
    public final Lifecycle d;

    public o_2(Lifecycle lifecycle) {
        this.d = lifecycle;
    }

    public interface Lifecycle {
        /** addListener. */
        void b(o_2 listener);
    }
}
