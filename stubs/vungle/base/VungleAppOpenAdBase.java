// Stand-in for Google's Vungle mediation adapter (a service): the base of its app-open adapters.
package vungle.base;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.vungle.ads.d_2;

import vungle.callback.VungleCallback;

public abstract class VungleAppOpenAdBase {
    public final MediationAppOpenAdConfiguration configuration;
    public final MediationAdLoadCallback<?, ?> loadCallback;
    public final VungleCallback vungleCallback;

    public VungleAppOpenAdBase(MediationAppOpenAdConfiguration configuration,
                               MediationAdLoadCallback<?, ?> loadCallback, VungleCallback vungleCallback) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
        this.vungleCallback = vungleCallback;
    }

    public abstract void loadAd(d_2 adConfig, MediationAppOpenAdConfiguration configuration);

    public abstract String getBiddingToken(MediationAppOpenAdConfiguration configuration);
}
