// Stand-in for the ad library's app-open ad holder: the loaded ad, if any (never one here).
package appopen;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdHolder {
    /** The app-wide holder, once one is made. */
    public static AppOpenAdHolder instance;

    public AppOpenAd appOpenAd;
}
