/*
 * Builds the home screen. It empties the HC/Photo folder, shows a header image, and lists the
 * FeatureV2 entries in a grid whose taps go through ScreenClickHandler. It also wires the settings
 * frame, back press and the banner and native ads. Native ads are mixed into the grid only when
 * native_home is on and both native_home_big and native_home_small are off. The activity-scoped
 * DetailViewModel drives three HomeFragmentObserver instances, and an activity result launcher is
 * registered up front. onDestroy removes an AdManager lifecycle observer only for the INTERSTITIAL
 * ad type.
 */
package com.lanvetra.pranksounds.funnyjoke.ui.fragment

import ui.adapter.FeatureAdapter
import app.ads2.AdGridConfig
import app.ads2.InterleavedAdAdapter
import ads.manager.AdManager
import ads.config.AdButtonType
import analytics.EventParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.X_2
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltelix.ads.NativeAdView
import com.facebook.appevents.AnalyticsUtils
import com.facebook.appevents.n_2
import com.facebook.applinks.b_2
import com.lanvetra.pranksounds.funnyjoke.R
import com.mbridge.msdk.dycreator.baseview.a_2
import app.listeners.ClickDispatcher
import app.ui.helpers.BaseFragment
import app.ui.helpers.FeatureV2Entries
import app.ui.helpers.HomeFragmentObserver
import app.sounds.ui.ScreenClickHandler
import databinding.HomeFragmentV2Binding
import nativeads.AdConfig
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.prank.feature.DetailViewModel
import views.ViewFinder
import java.io.File

class HomeFragmentV2 : BaseFragment<HomeFragmentV2Binding>() {

    // The activity's view model: MainActivity hands it the persistent notification's extras.
    val viewModel by activityViewModel<DetailViewModel>()

    override fun setupViews() {
        val context = requireContext()
        // Every setupViews run, including each time the view is recreated, deletes the folder's
        // direct entries. listFiles returns null when the path is not a readable directory, and
        // the safe call then skips the loop. File.delete leaves non-empty subdirectories in place.
        val folder = File(context.filesDir.absolutePath + "/HC/Photo")
        if (folder.exists()) {
            folder.listFiles()?.forEach { it.delete() }
        }

        // Home is the root screen, so back press finishes the activity rather than popping the
        // back stack.
        AnalyticsUtils.setOnBackPressed(this) {
            requireActivity().finish()
        }

        val image = binding!!.image
        b_2.show(image)
        n_2.loadDrawable(image, 2131231235)

        // Example: native_home on with native_home_big and native_home_small both off gives true,
        // and ads go into the grid. Turning either of the other two keys on gives false, and the
        // plain adapter is used.
        val shouldHandleInterstitialAd = AnalyticsUtils.isAdEnabled(this@HomeFragmentV2, "native_home") &&
            !AnalyticsUtils.isAdEnabled(this@HomeFragmentV2, "native_home_big") &&
            !AnalyticsUtils.isAdEnabled(this@HomeFragmentV2, "native_home_small")

        // 3 columns on a tablet and 2 on a phone; the same layout manager is handed to the ad
        // config.
        val numberColumn = if (AnalyticsUtils.isTablet(this)) 3 else 2
        val layoutManager = GridLayoutManager(requireContext(), numberColumn)
        binding!!.recycler.apply {
            this.layoutManager = layoutManager
            adapter = if (shouldHandleInterstitialAd) {
                // The config gets its own layout resource, the native_home key, rows = 2 and
                // columns = 5; the AdGridConfig cast throws if another type comes back.
                val config = (AdConfig
                    .createForNativeCategory(requireActivity(), this@HomeFragmentV2, this@HomeFragmentV2.adapter.value, 2131558749, "native_home")
                    .gridConfig as AdGridConfig)
                    .apply { rows = 2; columns = 5 }
                config.layoutManager = layoutManager
                InterleavedAdAdapter(config)
            } else this@HomeFragmentV2.adapter.value
            itemAnimator = DefaultItemAnimator()
            // Only the left padding comes from a dimension resource. Top, right and bottom are set
            // to 0, overriding any padding the layout declares.
            setPadding(resources.getDimension(2131165489).toInt(), 0, 0, 0)
        }

        // The fixed FeatureV2Entries list goes to the same instance that AdConfig received, so one
        // call serves both grid setups.
        adapter.value.submitList(FeatureV2Entries.entries)

        // The frame is the settings button: kind 24 logs click_setting and opens the settings.
        binding!!.frame.setOnClickListener(ClickDispatcher(this, 24))

        activity?.let { acty ->
            AdManager.getInstance(acty).resumeInterstitial(acty)
        }
        showRateAppIfDue()
        AnalyticsUtils.logEvent(this, "osv_home", null)

        AnalyticsUtils.loadBannerAndNative(this, "banner_home", "native_home", binding!!.banner, binding!!.nativeAdsSmall)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds the layout by hand and reports the first required view that is missing.
        val view = layoutInflater.inflate(2131558576, null, false)
        // missingId is moved ahead of each lookup, so the exception names the first required view
        // that is absent.
        var missingId = 2131361968
        val banner = ViewFinder.findChildViewById(2131361968, view) as LinearLayout?
        if (banner != null) {
            missingId = 2131362240
            val frame = ViewFinder.findChildViewById(2131362240, view) as FrameLayout?
            if (frame != null) {
                missingId = 2131362381
                val image = ViewFinder.findChildViewById(2131362381, view) as ImageView?
                if (image != null) {
                    missingId = 2131362415
                    if (ViewFinder.findChildViewById(2131362415, view) as ConstraintLayout? != null) {
                        missingId = 2131362709
                        val nativeAdsSmall = ViewFinder.findChildViewById(2131362709, view) as NativeAdView?
                        if (nativeAdsSmall != null) {
                            missingId = 2131362852
                            val recycler = ViewFinder.findChildViewById(2131362852, view) as RecyclerView?
                            if (recycler != null) {
                                missingId = 2131363038
                                // This TextView must exist but, like the view checked before the
                                // native view, it is not kept in the binding.
                                if (ViewFinder.findChildViewById(2131363038, view) as TextView? != null) {
                                    val newBinding = HomeFragmentV2Binding(view as ConstraintLayout, banner, frame, image, nativeAdsSmall, recycler)
                                    binding = newBinding
                                    return newBinding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nothing runs if the activity is already gone. Only the INTERSTITIAL ad type removes the
        // lifecycle observer; other types leave AdManager untouched here.
        activity?.run {
            AdManager.getInstance(this).also {
                if (AdManager.getAdType(this) == AdButtonType.INTERSTITIAL) {
                    it.unregisterLifecycleObserver(this)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // Each resume passes HomeFragmentV2 as both screen_name and screen_class, with the event
        // name screen_view.
        a_2.e(context, context, "requireContext(...)")
            .b(EventParams.of(Pair("screen_name", "HomeFragmentV2"), Pair("screen_class", "HomeFragmentV2")),
                "screen_view")
    }

    override fun setupData() {
        // A notification click routes to its feature, the notification data posts the persistent
        // notification, and a true flag asks for the notification permission first.
        viewModel.run {
            // Each state gets its own HomeFragmentObserver, built with index 0, 1 or 2 in this
            // order; keep each index paired with its state when editing. The view model is
            // activity-scoped, so it outlives this view, and LiveData hands a recreated view's new
            // observers the latest value again.
            titleState.observe(viewLifecycleOwner, Observer(HomeFragmentObserver(this@HomeFragmentV2, 0)))
            progressState.observe(viewLifecycleOwner, Observer(HomeFragmentObserver(this@HomeFragmentV2, 1)))
            errorState.observe(viewLifecycleOwner, Observer(HomeFragmentObserver(this@HomeFragmentV2, 2)))
        }
    }

    /**
     * A Lazy holder accessed through .value; the grid, AdConfig and submitList all use the one
     * instance.
     */
    val adapter = lazy {
        // A feature opens its screen after the home interstitial.
        FeatureAdapter(ScreenClickHandler(1, this, HomeFragmentV2::class.java, "onFeatureClick",
            "onFeatureClick(Lcom/lanvetra/pranksounds/funnyjoke/data/model/FeatureV2;)V", 0, 5))
    }

    /**
     * Registered as a field initializer because AndroidX requires registration before the fragment
     * is created. The result callback is empty, so a launch gets no response handled here.
     */
    val activityResultLauncher =
        registerForActivityResult(X_2<Boolean>(2)) { }
}
