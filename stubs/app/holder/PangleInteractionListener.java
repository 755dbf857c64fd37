// Stand-in for Google's Pangle mediation adapter (a service): listens to a shown rewarded ad.
package app.holder;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;

import ads.mediation.PangleRewardedAd;

public final class PangleInteractionListener implements PAGRewardedAdInteractionListener {
    public final PangleRewardedAd ad;

    public PangleInteractionListener(PangleRewardedAd ad) {
        this.ad = ad;
    }
}
