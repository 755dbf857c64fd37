/*
 * Runnable with two behaviors, chosen by which constructor built it and stored in kind. Kind 0
 * handles a mediation network timeout. Kind 1 watches an ad wrapper through a weak reference and
 * finishes its OM AdSession once the wrapper is no longer reachable.
 */
package ad.parser;

import android.content.Context;

import com.iab.omid.library.corpmailru.adsession.AdSession;

import logging.AdLogger;

import java.lang.ref.WeakReference;

public final class TimeoutTask implements Runnable {
    public final int kind;
    /**
     * The owner and payload types depend on kind: an engine and a request for kind 0, and a
     * session and a weak wrapper reference for kind 1.
     */
    public final Object owner;
    public final Object payload;

    public TimeoutTask(MediationEngine owner, NetworkRequest payload) {
        this.kind = 0;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                NetworkRequest networkRequest = (NetworkRequest) obj;
                AdLogger.log(null, "MediationEngine: Timeout for " + networkRequest.name + " ad network");
                MediationEngine mediationEngine = (MediationEngine) obj2;
                Context context = mediationEngine.getContext();
                if (context != null) {
                    // The timeout is reported only when the engine still has a Context, but the
                    // request is marked failed in either case.
                    AdUnit.reportError(context, networkRequest.settings.getString("networkTimeout"));
                }
                mediationEngine.handleResult(networkRequest, false);
                return;
            default:
                if (((WeakReference) obj).get() != null) {
                    // While the wrapper is still reachable, the task reposts itself to run again
                    // in 7000 ms; the session ends only on the first run that finds the reference
                    // cleared.
                    AdMarkupWrapper.handler.postDelayed(this, 7000L);
                    return;
                }
                AdLogger.log(null, "OmTracker: AdSession finished by cleaning references");
                ((AdSession) obj2).finish();
                return;
        }
    }

    public TimeoutTask(AdMarkupWrapper adMarkupWrapper, AdSession adSession) {
        this.kind = 1;
        this.payload = new WeakReference(adMarkupWrapper);
        this.owner = adSession;
    }
}
