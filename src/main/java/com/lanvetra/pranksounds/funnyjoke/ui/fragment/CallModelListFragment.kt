/*
 * Shows the call models in a grid. The view model's LiveData feeds a lazily built
 * CallModelAdapter, and tapping an item asks MainActivity to open its detail screen. setupViews
 * makes the done button and back press pop the back stack and picks the column count by device
 * type. When native category ads are on, it wraps the same adapter in an InterleavedAdAdapter.
 * onCreateView builds the binding by hand, and setupViews reads it through binding!!, so it
 * depends on that binding already being set.
 */
package com.lanvetra.pranksounds.funnyjoke.ui.fragment

import adapter.CallModelAdapter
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltelix.ads.NativeAdView
import com.facebook.appevents.AnalyticsUtils
import com.mbridge.msdk.dycreator.baseview.a_2
import app.ui.helpers.BaseFragment
import databinding.CallModelListBinding
import app.dispatch2.DoneButtonContainer
import nativeads.AdConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.prank.feature.CallModelViewModel
import com.lanvetra.pranksounds.funnyjoke.ui.activity.MainActivity
import views.ViewFinder

class CallModelListFragment : BaseFragment<CallModelListBinding>() {

    /**
     * Resolved by Koin on first access and scoped to this fragment, not to the activity.
     */
    private val viewModel by viewModel<CallModelViewModel>()

    override fun setupData() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; each
        // emission replaces the adapter's models list.
        viewModel.callModels.observe(viewLifecycleOwner, Observer { models ->
            adapter.value.models = models
        })
    }

    /**
     * A Lazy holder rather than a delegate, so callers use .value. The first access builds the
     * adapter and later ones get the same instance, which keeps the observer and the grid on one
     * object.
     */
    val adapter = lazy {
        // The click casts the host to MainActivity, so hosting this fragment in any other activity
        // throws ClassCastException on the first tap.
        CallModelAdapter { v, model ->
            (activity as MainActivity).openDetailFragment(v, model)
        }
    }

    override fun setupViews() {
        (binding!!.footer.doneButton as FrameLayout).setOnClickListener {
            findNavController().popBackStack()
        }
        // Back press and the done button run the same pop, so both leave this screen the same way.
        AnalyticsUtils.setOnBackPressed(this) { findNavController().popBackStack() }
        (binding!!.footer.doneTitle as TextView).text = AnalyticsUtils.getStringRes(this, 2132017266)

        // Example: a tablet gets 4 columns and a phone 3; the ad config below is handed this same
        // layout manager.
        val numberColumn = if (AnalyticsUtils.isTablet(this)) 4 else 3
        val layoutManager = GridLayoutManager(requireContext(), numberColumn)
        binding!!.recycler.apply {
            this.layoutManager = layoutManager
            // Inside apply, adapter means the RecyclerView's own property, so the fragment's
            // adapter has to be reached through this@CallModelListFragment.
            adapter = if (isNativeCategoryEnabled()) {
                // The grid config is cast to AdGridConfig, so any other type there throws
                // ClassCastException; rows = 3 and columns = 7 are set on it before the wrapper is
                // built.
                val config = (AdConfig
                    .createForNativeCategory(requireActivity(), this@CallModelListFragment, this@CallModelListFragment.adapter.value, 2131558753, "native_category")
                    .gridConfig as AdGridConfig)
                    .apply { rows = 3; columns = 7 }
                // The config and the RecyclerView share one GridLayoutManager instance.
                config.layoutManager = layoutManager
                InterleavedAdAdapter(config)
            } else this@CallModelListFragment.adapter.value
            itemAnimator = DefaultItemAnimator()
        }

        // Fills the banner and small native views using the banner_list and native_category keys.
        AnalyticsUtils.loadBannerAndNative(this, "banner_list", "native_category", binding!!.banner, binding!!.nativeAdsSmall)
        AnalyticsUtils.logEvent(this, "osv_list_model", null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds the layout by hand and reports the first required view that is missing.
        val view = layoutInflater.inflate(2131558570, null, false)
        // missingId always holds the ID about to be checked, so whichever lookup fails first
        // leaves its ID for the error message. Example: if the recycler is absent, every earlier
        // lookup passes and the message names the recycler's resource.
        var missingId = 2131361968
        val banner = ViewFinder.findChildViewById(2131361968, view) as LinearLayout?
        if (banner != null) {
            missingId = 2131362415
            // This view must be present, but it is not passed into the binding.
            if (ViewFinder.findChildViewById(2131362415, view) as ConstraintLayout? != null) {
                missingId = 2131362709
                val nativeAdsSmall = ViewFinder.findChildViewById(2131362709, view) as NativeAdView?
                if (nativeAdsSmall != null) {
                    missingId = 2131362850
                    val recycler = ViewFinder.findChildViewById(2131362850, view) as RecyclerView?
                    if (recycler != null) {
                        missingId = 2131363000
                        val footerView = ViewFinder.findChildViewById<View>(2131363000, view)
                        if (footerView != null) {
                            val footer = DoneButtonContainer.bind(footerView)
                            val newBinding = CallModelListBinding(view as ConstraintLayout, banner, nativeAdsSmall, recycler, footer)
                            binding = newBinding
                            return newBinding.root
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID into package:type/name form, which is easier to read in the
        // exception than the raw integer.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // Each resume passes CallModelListFragment as both screen_name and screen_class, with the
        // event name screen_view.
        a_2.e(context, context, "requireContext(...)")
            .b(EventParams.of(Pair("screen_name", "CallModelListFragment"),
                Pair("screen_class", "CallModelListFragment")), "screen_view")
    }
}
