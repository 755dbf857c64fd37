// Stand-in for the Google Mobile Ads SDK (a service): an adapter that loads banners from another
// network.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdapter {
}
