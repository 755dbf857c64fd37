package com.facebook.appevents

import ads.manager.AdManager
import analytics.AnalyticsLogger
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import callbacks.AdResultCallback
import com.lanvetra.pranksounds.funnyjoke.R
import com.veltelix.ads.NativeAdView

/**
 * The app's fragment helpers: events, navigation, back handling, messages and the ads shown
 * between screens. i_2 is the same set under its R8 names.
 */
object AnalyticsUtils {

    @JvmStatic
    fun logEvent(fragment: Fragment, name: String, params: Map<String, Any?>?) {
        val context = fragment.context ?: return
        AnalyticsLogger.logEvent(context, name, params)
    }

    /** Navigates to a destination or by an action; a fragment that left its graph stays put. */
    @JvmStatic
    fun navigate(fragment: Fragment, destinationId: Int, args: Bundle?) {
        try {
            fragment.findNavController().navigate(destinationId, args)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun navigateBack(fragment: Fragment) {
        try {
            fragment.findNavController().popBackStack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Back, while the fragment's view lives, runs onBack instead of the default. */
    @JvmStatic
    fun setOnBackPressed(fragment: Fragment, onBack: () -> Any?) {
        fragment.requireActivity().onBackPressedDispatcher.addCallback(
            fragment.viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            }
        )
    }

    /** Like setOnBackPressed, for as long as the fragment itself lives. */
    @JvmStatic
    fun setOnBackPressedWhileAdded(fragment: Fragment, onBack: () -> Any?) {
        fragment.requireActivity().onBackPressedDispatcher.addCallback(
            fragment,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            }
        )
    }

    /** Runs block only while the fragment is added to an activity that is not finishing. */
    @JvmStatic
    fun runIfActive(fragment: Fragment, block: () -> Any?) {
        val activity = fragment.activity ?: return
        if (fragment.isAdded && !activity.isFinishing) block()
    }

    @JvmStatic
    fun getStringRes(fragment: Fragment, resId: Int): String = fragment.getString(resId)

    @JvmStatic
    fun isTablet(fragment: Fragment): Boolean = fragment.resources.configuration.smallestScreenWidthDp >= 600

    @JvmStatic
    fun showToast(fragment: Fragment, message: String?) {
        val context = fragment.context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Tells the user that the feature needs the permission that was refused. */
    @JvmStatic
    fun showPermissionDenied(fragment: Fragment) {
        showToast(fragment, fragment.context?.getString(R.string.permission_required))
    }

    @JvmStatic
    fun isAdEnabled(fragment: Fragment, placementKey: String): Boolean {
        val activity = fragment.activity ?: return false
        return AdManager.isAdEnabled(activity, placementKey)
    }

    /** Shows the interstitial of the placement, then runs next, whether an ad showed or not. */
    @JvmStatic
    fun showInterstitial(fragment: Fragment, placementKey: String, next: Runnable) {
        val activity = fragment.activity ?: return
        val adManager = AdManager.getInstance(activity)
        val callback = AdResultCallback(next, 4)
        if (AdManager.isAdEnabled(activity, placementKey)) {
            adManager.interstitialManager.show(activity, placementKey, callback)
        } else {
            adManager.interstitialManager.loadAndShow(activity, placementKey, callback)
        }
    }

    /** The placement's interstitial, then back, or on to destinationId when one is given. */
    @JvmStatic
    fun navigateBackWithAd(fragment: Fragment, destinationId: Int?, placementKey: String) {
        showInterstitial(fragment, placementKey) {
            if (destinationId == null) navigateBack(fragment) else navigate(fragment, destinationId, null)
        }
    }

    @JvmStatic
    fun loadBannerAndNative(
        fragment: Fragment,
        bannerPlacement: String,
        nativePlacement: String,
        banner: ViewGroup,
        nativeAd: NativeAdView,
    ) {
        val activity = fragment.activity ?: return
        val adManager = AdManager.getInstance(activity)
        adManager.loadAndShowBanner(activity, banner, bannerPlacement, null)
        adManager.showNativeAd(fragment, nativePlacement, nativeAd)
    }
}
