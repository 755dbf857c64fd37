// Stand-in for the Google Mobile Ads SDK (a service): revenue callback of a shown ad.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
