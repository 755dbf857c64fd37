// Stand-in for an internal class of the myTarget SDK: asks the networks of a mediation section in
// turn.
package ad.parser;

import android.content.Context;

public abstract class MediationEngine {
    public Context context;

    /** The adapter of the network being asked now; events from other adapters are ignored. */
    public Object currentAdapter;
    /** Told of the ad's events (app.engine.EngineListener). */
    public Object listener;
    /** Takes the earned reward, if anyone asked for it. */
    public Object rewardHandler;

    public Context getContext() {
        return context;
    }

    public Context context() {
        return context;
    }

    /** A network loaded its ad (success) or gave none. */
    public void onNetworkLoaded(NetworkRequest request, boolean success) {
        handleResult(request, success);
    }

    /** A network answered (or timed out when success is false); the next one is asked on failure. */
    public abstract void handleResult(NetworkRequest request, boolean success);
}
