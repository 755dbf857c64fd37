/*
 * Shows a grid of bug and insect entries, optionally interleaved with native ads. onCreateView
 * binds the required child views, and setupViews configures the toolbar, back handling, the grid
 * and the banner and native ad slots. setupData sends FeedViewModel logo and insect changes into
 * BugInsectListObserver. The same GridLayoutManager instance goes both to the RecyclerView and to
 * the ad grid config.
 */
package com.lanvetra.pranksounds.funnyjoke.ui.fragment

import ui.adapter.BugInsectAdapter
import adgrid.AdGridBuilder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.X_2
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.PermissionResultCallback
import com.veltelix.ads.NativeAdView
import com.facebook.appevents.AnalyticsUtils
import com.lanvetra.pranksounds.funnyjoke.data.model.BugInsect
import databinding.BugInsectListBinding
import factories.FragmentValueFactory
import app.ui.helpers.BaseDialogFragment
import helpers.BugInsectListBackAction
import app.ui.helpers.BugInsectListObserver
import includes.ToolbarBinding
import fragment.lifecycle.CallbackObserver
import fragment.lifecycle.FragmentViewModelProvider
import app.listeners.ClickDispatcher
import app.ads2.AdGridConfig
import app.ads2.InterleavedAdAdapter
import producers.FragmentValueProducer
import app.prank.feature.FeedViewModel
import views.ViewFinder

class BugInsectListFragment : BaseDialogFragment<BugInsectListBinding>() {

    var bugInsect: BugInsect? = null

    /**
     * Created on first access without synchronization, so it must only be read from one thread;
     * the producer index here is 7, the provider argument 4.
     */
    private val viewModel: FeedViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelProvider(this, FragmentValueProducer(this, 7), 4)
    )

    /**
     * Built on first access by FragmentValueFactory with index 26; setupViews hands this same
     * instance to the list, directly or wrapped for ads.
     */
    val adapter: BugInsectAdapter by lazy(FragmentValueFactory(this, 26))

    /**
     * Registered at construction because activity result registration must happen before the
     * fragment is created; PermissionResultCallback receives id 19.
     */
    val permissionLauncher = registerForActivityResult(
        X_2(2), PermissionResultCallback(this, 19))

    override fun setupData() {
        // Both observers use wrapper type 6 and differ only in the BugInsectListObserver index,
        // which keeps the logo and insect list handlers apart.
        viewModel.logo.observe(viewLifecycleOwner, CallbackObserver(6, BugInsectListObserver(this, 0)))
        viewModel.insects.observe(
            viewLifecycleOwner,
            CallbackObserver(6, BugInsectListObserver(this, 1))
        )
    }

    override fun setupViews() {
        // The base class setup runs before this screen adds its own toolbar, list and ad wiring.
        super.setupViews()

        (binding!!.toolbar.back as FrameLayout).setOnClickListener(ClickDispatcher(this, 18))
        AnalyticsUtils.setOnBackPressed(this, BugInsectListBackAction(this, 0)::run)

        (binding!!.toolbar.title as TextView).text = AnalyticsUtils.getStringRes(this, 2132017265)
        val listBinding = binding!!
        // 3 columns when AnalyticsUtils.isTablet(this) is true, otherwise 2.
        val spanCount = if (AnalyticsUtils.isTablet(this)) 3 else 2
        // With 2 spans on a phone, for example, six insects fill three rows; a tablet fits them in
        // two rows of 3.
        val manager = GridLayoutManager(requireContext(), spanCount)
        val list = listBinding.list
        list.layoutManager = manager
        // With native ads enabled the insect adapter is wrapped into an adapter that interleaves ads
        list.adapter = if (isNativeCategoryEnabled()) {
            val config = AdGridBuilder.create(
                requireActivity(),
                this,
                adapter as BugInsectAdapter,
                2131558753,
                "native_category"
            ).config as AdGridConfig
            // These values configure only the ad grid; the list's own column count stays
            // spanCount.
            config.rows = 2
            config.columns = 5
            config.layoutManager = manager
            InterleavedAdAdapter(config)
        } else {
            adapter as BugInsectAdapter
        }
        // Animates item inserts, removals and moves whether the list holds the plain adapter or
        // the ad wrapper.
        list.itemAnimator = DefaultItemAnimator()
        val layoutBanner = binding!!.banner
        val adsContainer = binding!!.nativeAdsSmall
        // Fills the fixed banner and small native containers, separate from any ads interleaved
        // into the list.
        AnalyticsUtils.loadBannerAndNative(
            this,
            "banner_category",
            "native_category",
            layoutBanner,
            adsContainer
        )
        showRateAppIfDue()
        AnalyticsUtils.logEvent(this, "osv_bug_insect", null)
    }

    /**
     * Each required child is checked in order and id tracks the current one, so the thrown message
     * names the first missing view; the second ConstraintLayout is only checked to exist and is
     * not kept in the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(2131558568, null, false)
        var id = 2131361968
        val banner = ViewFinder.findChildView(2131361968, view) as LinearLayout?
        if (banner != null) {
            id = 2131362415
            if ((ViewFinder.findChildView(2131362415, view) as ConstraintLayout?) != null) {
                id = 2131362709
                val nativeAdsSmall = ViewFinder.findChildView(2131362709, view) as NativeAdView?
                if (nativeAdsSmall != null) {
                    id = 2131362849
                    val list = ViewFinder.findChildView(2131362849, view) as RecyclerView?
                    if (list != null) {
                        id = 2131363000
                        val toolbarView = ViewFinder.findChildView<View>(2131363000, view)
                        if (toolbarView != null) {
                            val toolbar = ToolbarBinding.bind(toolbarView)
                            val root = view as ConstraintLayout
                            binding = BugInsectListBinding(root, banner, nativeAdsSmall, list, toolbar)
                            return root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        // Logs a screen_view event with this fragment's name as both screen name and class on
        // every resume.
        super.onResume()
        val context = requireContext()
        com.mbridge.msdk.dycreator.baseview.a_2.e(context, context, "requireContext(...)")
            .logEvent(
                bundleOf(
                    "screen_name" to "BugInsectListFragment",
                    "screen_class" to "BugInsectListFragment"
                ),
                "screen_view"
            )
    }


}
