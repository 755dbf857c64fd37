/*
 * Shows one ad key through PreloadInterstitial, choosing between its native interstitial path and
 * its regular interstitial path. Each invoke receives the ad key and a prefetch callback, casts
 * them to a String and a function, and passes both to the chosen show or present call. Whether a
 * dismiss runnable is attached depends on two things: whether the key equals firstKey or
 * secondKey, and whether orderAds has more than one entry. The native path uses adConfig as that
 * runnable and the regular path uses onDismiss.
 */
package app.ads3

import Ec.q_2
import android.app.Activity

internal class AdDismissHandler(
    private val firstKey: String?,
    private val orderAds: List<*>,
    private val adManager: PreloadInterstitial,
    private val activity: Activity,
    private val adConfig: Runnable?,
    private val secondKey: String?,
    private val placementKey: String,
    private val onDismiss: Runnable?,
    private val mode: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(adKey: Any?, onAdDismiss: Any?) {
        when (mode) {
            0 -> {
                // A key that is not a String throws ClassCastException here before any ad call is
                // made.
                val ad = adKey as String
                val prefetchCallback = onAdDismiss as () -> Unit
                // When q_2.Q returns true the native branch is taken, and placementKey is not
                // used.
                if (q_2.Q(ad, "fsn", false)) {
                    // For a key other than firstKey in a list of several ads, adConfig is passed
                    // only when the native ad is not yet loaded. For example, with ads [A, B],
                    // firstKey A and key B already loaded, the call is showNativeInterstitial with
                    // null.
                    if (ad != firstKey && orderAds.size != 1) {
                        if (!PreloadInterstitial.isNativeLoaded(activity, ad)) {
                            adManager.presentNativeInterstitial(activity, ad, adConfig, prefetchCallback)
                        } else {
                            adManager.showNativeInterstitial(activity, ad, null, prefetchCallback)
                        }
                    } else {
                        adManager.showNativeInterstitial(activity, ad, adConfig, prefetchCallback)
                    }
                } else {
                    // Only secondKey in a list of several ads drops onDismiss, and a one-entry
                    // list always passes it.
                    if (ad == secondKey && orderAds.size != 1) {
                        adManager.showInterstitial(activity, ad, placementKey, null, prefetchCallback)
                    } else {
                        adManager.showInterstitial(activity, ad, placementKey, onDismiss, prefetchCallback)
                    }
                }
            }
            else -> {
                val ad = adKey as String
                val prefetchCallback = onAdDismiss as () -> Unit
                if (q_2.Q(ad, "fsn", false)) {
                    if (ad != firstKey && orderAds.size != 1) {
                        if (!PreloadInterstitial.isNativeLoaded(activity, ad)) {
                            adManager.presentNativeInterstitial(activity, ad, adConfig, prefetchCallback)
                        } else {
                            adManager.showNativeInterstitial(activity, ad, null, prefetchCallback)
                        }
                    } else {
                        adManager.showNativeInterstitial(activity, ad, adConfig, prefetchCallback)
                    }
                } else {
                    if (ad == secondKey && orderAds.size != 1) {
                        adManager.showInterstitial(activity, ad, placementKey, null, prefetchCallback)
                    } else {
                        adManager.showInterstitial(activity, ad, placementKey, onDismiss, prefetchCallback)
                    }
                }
            }
        }
    }
}
