// Stand-in for the myTarget SDK's MediationRewardedAdEngine.AdapterListener under a new name: the
// engine (ad.parser.MediationEngine) and the network (ad.parser.NetworkRequest) an adapter loads for.
package targetcore;

import ad.parser.MediationEngine;
import ad.parser.NetworkRequest;
import ads.AdError;
import mediationadapters.RewardedAdapter;

public class AdapterListenerHub {
    public final Object engine;
    public final Object network;

    public AdapterListenerHub(Object engine, Object network) {
        this.engine = engine;
        this.network = network;
    }

    /** The network gave no ad: the engine goes on to the next one, if the adapter is still current. */
    public void handleNoAd(AdError error, RewardedAdapter adapter) {
        MediationEngine mediationEngine = (MediationEngine) engine;
        if (mediationEngine.currentAdapter == adapter) {
            mediationEngine.onNetworkLoaded((NetworkRequest) network, false);
        }
    }
}
