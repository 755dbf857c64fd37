// Stand-in for the Google Mobile Ads SDK (a service): the reward a user earned.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
