package com.facebook.appevents;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.veltelix.ads.NativeAdView;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * AnalyticsUtils under the names R8 gave its members, as many callers still call them. R8 also
 * merged other classes into this one: kind tells which one an instance is.
 */
public class i_2 {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    public static void g0(Fragment fragment, String name, Map<String, ?> params) {
        AnalyticsUtils.logEvent(fragment, name, (Map<String, Object>) params);
    }

    public static void h0(Fragment fragment, String name) {
        AnalyticsUtils.logEvent(fragment, name, null);
    }

    public static void O(Fragment fragment, int destinationId, Bundle args) {
        AnalyticsUtils.navigate(fragment, destinationId, args);
    }

    public static void V(Fragment fragment) {
        AnalyticsUtils.navigateBack(fragment);
    }

    public static void Q(Fragment fragment, Function0<?> onBack) {
        AnalyticsUtils.setOnBackPressed(fragment, (Function0<Object>) onBack);
    }

    public static void Q(Fragment fragment, Runnable onBack) {
        AnalyticsUtils.setOnBackPressed(fragment, () -> {
            onBack.run();
            return Unit.INSTANCE;
        });
    }

    public static void P(Fragment fragment, Function0<?> onBack) {
        AnalyticsUtils.setOnBackPressedWhileAdded(fragment, (Function0<Object>) onBack);
    }

    public static void N(Fragment fragment, Function0<?> block) {
        AnalyticsUtils.runIfActive(fragment, (Function0<Object>) block);
    }

    public static void N(Fragment fragment, Runnable block) {
        AnalyticsUtils.runIfActive(fragment, () -> {
            block.run();
            return Unit.INSTANCE;
        });
    }

    public static String E(Fragment fragment, int resId) {
        return AnalyticsUtils.getStringRes(fragment, resId);
    }

    public static boolean M(Fragment fragment) {
        return AnalyticsUtils.isTablet(fragment);
    }

    public static void d0(Fragment fragment, String message) {
        AnalyticsUtils.showToast(fragment, message);
    }

    public static void I(Fragment fragment) {
        AnalyticsUtils.showPermissionDenied(fragment);
    }

    public static boolean K(Fragment fragment, String placementKey) {
        return AnalyticsUtils.isAdEnabled(fragment, placementKey);
    }

    public static void c0(Fragment fragment, String placementKey, Runnable next) {
        AnalyticsUtils.showInterstitial(fragment, placementKey, next);
    }

    public static void Z(Fragment fragment, Integer destinationId, String placementKey) {
        AnalyticsUtils.navigateBackWithAd(fragment, destinationId, placementKey);
    }

    public static void b0(Fragment fragment, String bannerPlacement, String nativePlacement, ViewGroup banner,
            NativeAdView nativeAd) {
        AnalyticsUtils.loadBannerAndNative(fragment, bannerPlacement, nativePlacement, banner, nativeAd);
    }

    /** b0 for callers that also pass the activity and a trailing argument, which change nothing. */
    public static void a0(Fragment fragment, FragmentActivity activity, String bannerPlacement, String nativePlacement,
            ViewGroup banner, NativeAdView nativeAd, Object unused) {
        AnalyticsUtils.loadBannerAndNative(fragment, bannerPlacement, nativePlacement, banner, nativeAd);
    }

    /** A Handler on the looper (merged in from another library). */
    public static Handler a(Looper looper) {
        return new Handler(looper);
    }

    /** The Pangle mediation adapter's error for a Pangle SDK error (merged in from that adapter). */
    public static com.google.android.gms.ads.AdError u(int code, String message) {
        return new com.google.android.gms.ads.AdError(code, message, "com.pangle.ads");
    }
}
