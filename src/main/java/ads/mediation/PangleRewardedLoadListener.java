/*
 * Receives the SDK's rewarded-ad load result for the holder's adapter, which it casts to the
 * rewarded ad class. On success it reports the ad to the mediation load callback, keeps the
 * returned show callback, and then stores the loaded ad. On failure it turns the code and message
 * into an AdError, logs it as a warning and reports it.
 */
package ads.mediation;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public final class PangleRewardedLoadListener implements PAGRewardedAdLoadListener {
    public final PangleRewardedHolder holder;

    public PangleRewardedLoadListener(PangleRewardedHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        PAGRewardedAd rewardedAd = (PAGRewardedAd) obj;
        PangleRewardedHolder pangleRewardedHolder = this.holder;
        PangleRewardedAd pangleRewardedAd = (PangleRewardedAd) pangleRewardedHolder.adapter;
        // onSuccess runs before the ad is stored, so pangleAd is still unset during that call.
        pangleRewardedAd.adCallback = (MediationRewardedAdCallback) pangleRewardedAd.loadCallback.onSuccess(pangleRewardedAd);
        ((PangleRewardedAd) pangleRewardedHolder.adapter).pangleAd = rewardedAd;
    }

    @Override
    public final void onError(int i, String str) {
        AdError error = com.facebook.appevents.i_2.u(i, str);
        Log.w(PangleMediationAdapter.TAG, error.toString());
        PangleRewardedAd pangleRewardedAd = (PangleRewardedAd) this.holder.adapter;
        pangleRewardedAd.loadCallback.onFailure(error);
    }
}
