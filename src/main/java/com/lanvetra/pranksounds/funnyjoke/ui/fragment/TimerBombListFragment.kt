/*
 * Lists timer bombs in a grid inside a dialog fragment and can mix native ads into that list.
 * setupData pushes the view model's timerBombs into the ProviderAdapter. setupViews decides
 * whether the RecyclerView uses that adapter directly or wrapped in InterleavedAdAdapter, then
 * loads the banner and native slots and preloads ads. Each onResume logs a screen_view event.
 */
package com.lanvetra.pranksounds.funnyjoke.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.facebook.appevents.AnalyticsUtils
import adapter.ProviderAdapter
import app.ads2.AdGridConfig
import config.ConfigJsonWriter
import databinding.TimerBombListBinding
import app.ui.helpers.BaseDialogFragment
import app.ads2.InterleavedAdAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ads4.TrackerFactory
import viewmodel.TimerBombViewModel

class TimerBombListFragment : BaseDialogFragment<TimerBombListBinding>() {

    private val viewModel: TimerBombViewModel by viewModel()
    /**
     * One instance serves both the observer in setupData and the grid. Lists submitted there reach
     * the screen even when the adapter is wrapped for ads.
     */
    private val adapter: ProviderAdapter by lazy {
        ProviderAdapter()
    }

    override fun setupData() {
        viewModel.timerBombs.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun setupViews() {
        super.setupViews()
        binding.toolbar.tvTitle.text = AnalyticsUtils.getStringRes(this, 2132017697)
        binding.toolbar.btnBack.setOnClickListener { AnalyticsUtils.navigateBack(this) }
        AnalyticsUtils.setOnBackPressed(this) { AnalyticsUtils.navigateBack(this) }

        binding.run {
            // Tablets get 3 columns and other devices 2.
            val columns = if (AnalyticsUtils.isTablet(this@TimerBombListFragment)) 3 else 2
            val layoutManager = GridLayoutManager(requireContext(), columns)
            recyclerView.layoutManager = layoutManager
            // With native ads off, the grid shows the plain adapter and no ad positions are
            // inserted.
            val wrappedAdapter = if (this@TimerBombListFragment.isNativeAdEnabled()) {
                val config = AdGridConfig.create(
                    requireActivity(), this@TimerBombListFragment,
                    adapter, 2131558753, "native_category"
                ).config
                // Ad placement is set on the config before the wrapping adapter is built from it.
                config.adStartPosition = 2
                config.adInterval = 5
                // The same GridLayoutManager set on the RecyclerView is handed to the ad config.
                config.layoutManager = layoutManager
                InterleavedAdAdapter(config)
            } else adapter
            recyclerView.adapter = wrappedAdapter
            recyclerView.itemAnimator = DefaultItemAnimator()
            AnalyticsUtils.loadBannerAndNative(this@TimerBombListFragment, "banner_category", "native_category", banner, nativeAdsSmall)
        }

        preloadAds()

        AnalyticsUtils.logEvent(this, "osv_list_timer_bomb", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = TimerBombListBinding.inflate(layoutInflater)
        _binding = viewBinding
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        val eventTracker = TrackerFactory(requireContext()).create()
        eventTracker.logger().logEvent(
            ConfigJsonWriter.build("screen_name" to "TimerBombListFragment",
                "screen_class" to "TimerBombListFragment"),
            "screen_view"
        )
    }
}
