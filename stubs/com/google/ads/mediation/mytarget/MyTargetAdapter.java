// Stand-in for the myTarget mediation adapter of the Google Mobile Ads SDK (a service).
package com.google.ads.mediation.mytarget;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

public class MyTargetAdapter implements MediationBannerAdapter {
}
