// Stand-in for an R8-merged class of small receivers and listeners (kind 8: the media player's
// HDMI audio plug receiver); nothing here listens to the device.
package com.facebook.internal;

public final class d_2 {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
