// Stand-in for the Pangle SDK (a service): listener of a shown rewarded ad.
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdInteractionListener {
}
