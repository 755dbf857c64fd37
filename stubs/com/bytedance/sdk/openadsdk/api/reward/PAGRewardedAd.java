// Stand-in for the Pangle SDK (a service): a loaded rewarded ad. Pangle loads no ad here, so none
// is ever shown.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

public abstract class PAGRewardedAd {
    public abstract void setAdInteractionListener(PAGRewardedAdInteractionListener listener);

    public abstract void show(Activity activity);
}
