/*
 * Sets up the onboarding pager: a ViewPager2 with an OnboardingAdapter and a dots indicator. Both
 * its page changes and the view model's onboarding LiveData are passed to
 * OnBoardingPageChangeLambda, each with a different integer selector. Prev steps back one page,
 * while Next and Skip use OnBoardingClickListener with selectors 1 and 0. A native ad for
 * "native_onboard" is shown from cache or loaded on demand, and each resume logs a screen_view
 * event.
 */
package com.lanvetra.pranksounds.funnyjoke.ui.fragment

import adapter.OnboardingAdapter

import ads.Ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.facebook.appevents.AnalyticsUtils
import com.google.firebase.analytics.FirebaseAnalytics

import databinding.FragmentOnboardingBinding

import app.ui.helpers.BaseFragment
import app.ui.helpers.OnBoardingClickListener
import app.ui.helpers.OnBoardingPageChangeLambda

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import org.koin.androidx.viewmodel.ext.android.viewModel

import viewmodel.AdViewModel
import app.prank.feature.OnboardingViewModel

import viewpager.PageChangeCallback

class OnBoardingFragment : BaseFragment<FragmentOnboardingBinding>() {

    private val onboardingViewModel: OnboardingViewModel by viewModel()

    private val adViewModel: AdViewModel by viewModel()

    private val adapter by lazy { OnboardingAdapter() }

    override fun setupData() {
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        // Each emission goes to OnBoardingPageChangeLambda with selector 0.
        onboardingViewModel
            .onboarding.observe(viewLifecycleOwner) {
                OnBoardingPageChangeLambda(this, 0).invoke(it)
            }

    }

    override fun setupViews() {
        AnalyticsUtils.setOnBackPressed(this) {
        }

        // Starts the onboarding native ad preload on the io scheduler. The subscription only
        // triggers the work, and nothing here uses its result.
        adViewModel.nativeOnboardAd.preload()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()

        binding.vpOnboarding.adapter = adapter
        // Attached after the adapter is set, since the indicator reads its pages from the pager's
        // adapter.
        binding.dotsIndicator.attachTo(binding.vpOnboarding)

        // Each selected position goes to OnBoardingPageChangeLambda with selector 1, separate from
        // the LiveData path that uses selector 0.
        binding.vpOnboarding.registerOnPageChangeCallback(PageChangeCallback { position ->
            OnBoardingPageChangeLambda(this, 1).invoke(position)
        })

        binding.btnPrev.setOnClickListener {
                // ViewPager2 clamps the index, so pressing back on the first page stays there.
                binding.vpOnboarding.setCurrentItem(binding.vpOnboarding.currentItem - 1, true)
        }
        binding.btnNext.setOnClickListener(OnBoardingClickListener(this, 1))
        binding.btnSkip.setOnClickListener(OnBoardingClickListener(this, 0))

        val adContainer = binding.nativeAd
        val context = getContext()
        // getContext returns null when the fragment is not attached, and in that case no ad is
        // requested or shown.
        if (context != null) {
            val ads = Ads.instance(context)
            // A cached ad is shown at once. Otherwise a load is requested and the ad is shown only
            // if the callback reports isLoaded as true, so a failed load leaves the container
            // unchanged.
            if (ads.isNativeLoaded("native_onboard")) {
                ads.showNative(this, "native_onboard", adContainer)
            } else {
                ads.nativeLoader.loadNative(context, "native_onboard", null) { isLoaded ->
                    if (isLoaded) {
                        ads.showNative(this, "native_onboard", adContainer)
                    }
                }
            }
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so returning from another screen records a new screen_view.
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent(
                "screen_view",
                bundleOf(
                    "screen_name" to "OnBoardingFragment",
                    "screen_class" to "OnBoardingFragment"
                )
            )
    }

}
