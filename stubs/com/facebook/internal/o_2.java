// Stand-in for a Facebook SDK class under its R8 name (FeatureManager.Callback).
package com.facebook.internal;

public interface o_2 {
    void d(boolean enabled);
}
