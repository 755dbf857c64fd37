/*
 * Rewarded ad for the mediation layer. It keeps the load callback and configuration, and the load
 * listener later fills in the loaded Pangle ad and the show callback. It shows that ad on request,
 * with an interaction listener bound to this object.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import adapters.AdFactory;
import adapters.AdInfo;
import adapters.AdLoader;
import adapters.CallbackInfo;

import app.holder.PangleInteractionListener;

public final class PangleRewardedAd implements MediationRewardedAd {
    /**
     * Set by the load listener from the value that onSuccess returns once the ad has loaded.
     */
    public MediationRewardedAdCallback adCallback;
    public final MediationAdLoadCallback loadCallback;
    public final MediationRewardedAdConfiguration adConfiguration;
    public final AdLoader adLoader;
    public final AdFactory adFactory;
    /**
     * Assigned by the load listener; showAd needs it to be set first.
     */
    public PAGRewardedAd pangleAd;

    public PangleRewardedAd(MediationRewardedAdConfiguration configuration, MediationAdLoadCallback callback, AdInfo mediationConfiguration, AdLoader mediationAdLoadCallback, AdFactory mediationFactory, CallbackInfo adLoader) {
        this.adConfiguration = configuration;
        this.loadCallback = callback;
        this.adLoader = mediationAdLoadCallback;
        this.adFactory = mediationFactory;
    }

    @Override
    public final void showAd(Context context) {
        pangleAd.setAdInteractionListener(new PangleInteractionListener(this));
        // Only an Activity is passed to show(); any other context is replaced by null.
        if (context instanceof Activity) {
            pangleAd.show((Activity) context);
        } else {
            pangleAd.show(null);
        }
    }
}
