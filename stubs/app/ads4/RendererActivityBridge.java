// Stand-in for the Chartboost SDK's renderer activity bridge (internal, under a new name).
package app.ads4;

import java.lang.ref.WeakReference;

public class RendererActivityBridge {
    /** The ad controller the activity renders, if any. */
    public WeakReference<AdController> getRendererContext;
}
