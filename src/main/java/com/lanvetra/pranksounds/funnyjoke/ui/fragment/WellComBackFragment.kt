/*
 * Shows a welcome-back screen with a continue button and a native ad, and both exits lead to
 * searchResultsViewFragment. The ad comes from a process-wide AdManager that is created on demand.
 * When an activity result arrives with request code 123456, welcomeBackDone is set on the view
 * model before navigating. Each onResume logs a screen_view event.
 */
package com.lanvetra.pranksounds.funnyjoke.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.appevents.AnalyticsUtils
import com.lanvetra.pranksounds.funnyjoke.R
import ads.manager.AdManager
import config.ConfigJsonWriter
import databinding.WellComBackBinding
import app.ui.helpers.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ads4.TrackerFactory
import app.prank.feature.DetailViewModel

class WellComBackFragment : BaseFragment<WellComBackBinding>() {

    private val viewModel: DetailViewModel by viewModel()

    override fun setupViews() {
        // This path navigates without setting welcomeBackDone.
        binding.btnContinue.setOnClickListener {
            AnalyticsUtils.navigate(this, R.id.searchResultsViewFragment, null)
        }
        val nativeAd = binding.nativeAd
        val fragmentContext = context
        // With no attached context, no ad is requested and only the button works.
        if (fragmentContext != null) {
            // The shared AdManager is created at most once here and reused by later screens.
            if (AdManager.instance == null) {
                AdManager.instance = AdManager(fragmentContext)
            }
            val adManager = AdManager.instance!!
            // Show a cached native ad right away, otherwise load one and show it once ready
            if (adManager.isAdReady("native_onboard")) {
                adManager.showNativeAd(this, "native_onboard", nativeAd)
            } else {
                // The show call runs in the load callback, after the native ad for that slot has
                // been fetched.
                adManager.nativeLoader.loadNative(fragmentContext, "native_onboard", null) {
                    adManager.showNativeAd(this, "native_onboard", nativeAd)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code is only passed to super and causes no navigation.
        if (requestCode == 123456) {
            viewModel.welcomeBackDone.value = true
            AnalyticsUtils.navigate(this, R.id.searchResultsViewFragment, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = WellComBackBinding.inflate(layoutInflater)
        _binding = viewBinding
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        val eventTracker = TrackerFactory(requireContext()).create()
        eventTracker.logger().logEvent(
            ConfigJsonWriter.build("screen_name" to "WellComBackFragment",
                "screen_class" to "WellComBackFragment"),
            "screen_view"
        )
    }
}
