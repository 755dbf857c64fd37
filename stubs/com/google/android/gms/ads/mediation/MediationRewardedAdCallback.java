// Stand-in for the Google Mobile Ads SDK (a service): the events of a mediated rewarded ad.
package com.google.android.gms.ads.mediation;

public interface MediationRewardedAdCallback {
}
