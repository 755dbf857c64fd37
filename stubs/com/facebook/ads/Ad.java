// Stand-in for the Meta Audience Network SDK (a service): any ad object.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void destroy();
}
