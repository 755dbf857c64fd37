/*
 * Shows sound categories as a grid inside a dialog. Once the dialog reports ready, the view model
 * subscribes, and its items LiveData fills a lazily built StatusAdapter. A tapped category goes
 * through ScreenClickHandler. setupViews runs the base setup first, makes the done button and back
 * press dismiss the dialog, and picks the column count by device type. When native category ads
 * are on, it wraps the same adapter in an InterleavedAdAdapter; the binding comes from
 * onCreateView and is read with binding!!.
 */
package com.lanvetra.pranksounds.funnyjoke.ui.fragment

import adapter.StatusAdapter
import app.ads2.AdGridConfig
import app.ads2.InterleavedAdAdapter
import analytics.EventParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltelix.ads.NativeAdView
import com.facebook.appevents.AnalyticsUtils
import com.mbridge.msdk.dycreator.baseview.a_2
import app.ui.helpers.BaseDialogFragment
import app.sounds.ui.ScreenClickHandler
import databinding.FunnySoundsBinding
import app.dispatch2.DoneButtonContainer
import nativeads.AdConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.prank.feature.StatusViewModel
import views.ViewFinder

/**
 * A dialog, not a back-stack screen: leaving it goes through safeDismiss rather than the
 * navigation controller.
 */
class FunnySoundsFragment : BaseDialogFragment<FunnySoundsBinding>() {

    /**
     * Fragment-scoped through Koin. subscribe is called from onDialogReady, while setupData only
     * observes.
     */
    val viewModel3 by viewModel<StatusViewModel>()

    override fun setupData() {
        // Bound to viewLifecycleOwner so updates stop with the view; each emission replaces the
        // adapter's sounds list.
        viewModel3.items.observe(viewLifecycleOwner, Observer {items ->
            adapter.value.sounds = items
        })
    }
    /**
     * A Lazy holder used through .value, so the observer and the grid share one adapter instance.
     */
    val adapter = lazy {
        // A category opens its sound list, after the category interstitial.
        StatusAdapter() { v, model ->
            ScreenClickHandler(1, this, FunnySoundsFragment::class.java, "onCategorySelected",
                "onCategorySelected(Lcom/lanvetra/pranksounds/funnyjoke/data/model/SoundCategory;)V", 0, 4).invoke(model)
        }
    }

    override fun setupViews() {
        // The base class's setup runs before this fragment wires its own views.
        super.setupViews()
        (binding!!.footer.doneTitle as TextView).text = AnalyticsUtils.getStringRes(this, 2132017443)
        (binding!!.footer.doneButton as FrameLayout).setOnClickListener {
            // The done button and back press both call safeDismiss, so both close the dialog the
            // same way.
            safeDismiss()
        }
        AnalyticsUtils.setOnBackPressed(this) { safeDismiss() }

        // Example: 3 columns on a tablet and 2 on a phone, one fewer than the call model list.
        val numberColumn = if (AnalyticsUtils.isTablet(this)) 3 else 2
        val layoutManager = GridLayoutManager(requireContext(), numberColumn)
        binding!!.recycler.apply {
            this.layoutManager = layoutManager
            // The fragment's adapter is qualified with this@FunnySoundsFragment because adapter
            // here is the RecyclerView's own property.
            adapter = if (isNativeCategoryEnabled()) {
                // The grid config gets rows = 2 and columns = 5; the cast to AdGridConfig throws
                // if AdConfig returns another type.
                val config = (AdConfig
                    .createForNativeCategory(requireActivity(), this@FunnySoundsFragment, this@FunnySoundsFragment.adapter.value, 2131558753, "native_category")
                    .gridConfig as AdGridConfig)
                    .apply { rows = 2; columns = 5 }
                config.layoutManager = layoutManager
                InterleavedAdAdapter(config)
            } else this@FunnySoundsFragment.adapter.value
            itemAnimator = DefaultItemAnimator()
        }

        // Uses the banner_category key for the banner and the shared native_category key for the
        // small native view.
        AnalyticsUtils.loadBannerAndNative(this, "banner_category", "native_category", binding!!.banner, binding!!.nativeAdsSmall)
        AnalyticsUtils.logEvent(this, "osv_list_funny_sounds", null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds the layout by hand and reports the first required view that is missing.
        val view = layoutInflater.inflate(2131558575, null, false)
        // Same fail-first check as the other screens; only the recycler lookup uses a different ID
        // here.
        var missingId = 2131361968
        val banner = ViewFinder.findChildViewById(2131361968, view) as LinearLayout?
        if (banner != null) {
            missingId = 2131362415
            if (ViewFinder.findChildViewById(2131362415, view) as ConstraintLayout? != null) {
                missingId = 2131362709
                val nativeAdsSmall = ViewFinder.findChildViewById(2131362709, view) as NativeAdView?
                if (nativeAdsSmall != null) {
                    missingId = 2131362851
                    val recycler = ViewFinder.findChildViewById(2131362851, view) as RecyclerView?
                    if (recycler != null) {
                        missingId = 2131363000
                        val footerView = ViewFinder.findChildViewById<View>(2131363000, view)
                        if (footerView != null) {
                            val footer = DoneButtonContainer.bind(footerView)
                            val newBinding = FunnySoundsBinding(view as ConstraintLayout, banner, nativeAdsSmall, recycler, footer)
                            binding = newBinding
                            return newBinding.root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // Each resume passes FunnySoundsFragment as both screen_name and screen_class, with the
        // event name screen_view.
        a_2.e(context, context, "requireContext(...)")
            .b(EventParams.of(Pair("screen_name", "FunnySoundsFragment"),
                Pair("screen_class", "FunnySoundsFragment")), "screen_view")
    }

    override fun onDialogReady() {
        // The subscription waits until the dialog is ready instead of starting when the view is
        // created.
        viewModel3.subscribe()
    }
}
