/*
 * Shows a grid of sounds for one feature, with a header title, back handling, banner and native
 * ads, and analytics events. The feature comes from the navigation arguments and drives four
 * things: the ViewModel's creation parameters, the header title, the event logged on open, and the
 * event logged on back. onCreateView builds the binding by checking each required view. setupViews
 * and setupData then dereference that binding with !!, so they depend on onCreateView having
 * returned normally. setupData forwards each list the ViewModel emits to the adapter.
 */
package com.lanvetra.pranksounds.funnyjoke.ui.fragment

import com.facebook.appevents.AnalyticsUtils
import ui.adapter.SoundAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.SoundListBinding
import com.veltelix.ads.NativeAdView
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.data.model.Feature
import layouts.HeaderBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.helpers.BaseDialogFragment
import app.ui.helpers.SoundListArgs
import app.prank.feature.FeatureListViewModel
import app.sounds.ui.ScreenClickHandler
import views.ViewFinder

class SoundListFragment : BaseDialogFragment<SoundListBinding>() {

    /**
     * The feature and its category are passed in when the ViewModel is first created, so the
     * fragment arguments must already be set when viewModel is first read.
     */
    private val viewModel: FeatureListViewModel by viewModel { parametersOf(getFeature(), args.categoryId) }
    /**
     * Backs both the ViewModel parameters and the lazy fields below, so every read of the feature
     * or category goes through the fragment arguments.
     */
    private val args: SoundListArgs by navArgs()

    /** The category id from the navigation arguments, read when first needed (CallbackRunner kind 14). */
    val categoryIdLazy: Lazy<Int> = lazy { args.categoryId }
    /**
     * Read from the navigation arguments on first access, and that includes ViewModel creation,
     * which goes through getFeature().
     */
    private val selectedFeature: Feature by lazy { args.feature }
    private val featureTitle by lazy { args.categoryName }

    /**
     * The adapter is lazy on the fragment rather than the view, so one instance is kept and
     * reattached if the view is recreated while the fragment lives.
     */
    private val adapter by lazy {
        SoundAdapter(ScreenClickHandler(1, this, SoundListFragment::class.java, "onSoundSelected",
            "onSoundSelected(Lcom/lanvetra/pranksounds/funnyjoke/data/model/Sound;)V", 0, 8))
    }

    override fun setupData() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // late emission never reaches a dropped RecyclerView.
        viewModel.features.observe(viewLifecycleOwner) { data ->
            adapter.submitList(data)
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Only FUNNY_SOUNDS shows the category name, and a null name becomes an empty title; any
        // feature without a branch also gets an empty title.
        binding!!.header.title.text=when(getFeature()){
            Feature.HAIR_CLIPPER->AnalyticsUtils.getStringRes(this, R.string.text_clipper)
            Feature.TASER_GUN->AnalyticsUtils.getStringRes(this, R.string.text_taser_gun)
            Feature.FUNNY_SOUNDS->args.categoryName ?: ""
            else->""
        }
        // The header button and the callback registered through setOnBackPressed both go through
        // trackBackClick, so either path records the same events.
        binding!!.header.backButton.setOnClickListener {
            trackBackClick()
        }
        AnalyticsUtils.setOnBackPressed(this) {
            trackBackClick()
        }

        // Three columns when isTablet returns true, otherwise two.
        val spanCount = if (AnalyticsUtils.isTablet(this)) 3 else 2
        // Inside apply, a bare adapter means RecyclerView.adapter, which is why the fragment's own
        // adapter is named with this@SoundListFragment below.
        binding!!.recyclerView.apply {
            layoutManager =
                GridLayoutManager(requireContext(), spanCount)
            adapter = this@SoundListFragment.adapter
            itemAnimator = DefaultItemAnimator()
        }
        val bannerContainer = binding!!.banner
        val nativeAdView = binding!!.nativeAdsSmall
        // The two strings are the placement keys for the banner and the native ad shown in this
        // screen's containers.
        AnalyticsUtils.loadBannerAndNative(this, "banner_category", "native_category", bannerContainer, nativeAdView)
        showRateAppIfDue()
        // Logs one open event per listed feature; other features log nothing here.
        when(getFeature()){
            Feature.HAIR_CLIPPER->{
                AnalyticsUtils.logEvent(this, "osv_list_hair_clipper", null)
            }
            Feature.TASER_GUN->{
                AnalyticsUtils.logEvent(this, "osv_list_taser_gun", null)
            }
            Feature.FUNNY_SOUNDS->{
                AnalyticsUtils.logEvent(this, "osv_list_funny_sounds_detail", null)
            }
            else->{}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is inflated with no parent and not attached, and the container argument is not
        // used.
        val view = layoutInflater.inflate(R.layout.sound_list, null, false)
        // Each required view is looked up in turn; the id of the first missing one is reported
        var id = 2131361968
        val banner = ViewFinder.findView<LinearLayout>(2131361968, view)
        if (banner != null) {
            id = 2131362415
            if (ViewFinder.findView<ConstraintLayout>(2131362415, view) != null) {
                id = 2131362709
                val nativeAdsSmall = ViewFinder.findView<NativeAdView>(2131362709, view)
                if (nativeAdsSmall != null) {
                    id = 2131362854
                    val recyclerView = ViewFinder.findView<RecyclerView>(2131362854, view)
                    if (recyclerView != null) {
                        id = 2131363000
                        val headerView = ViewFinder.findView<View>(2131363000, view)
                        if (headerView != null) {
                            val header = HeaderBinding.bind(headerView)
                            // The layout root is cast to ConstraintLayout, so a root of any other
                            // type fails here with a ClassCastException.
                            val root = view as ConstraintLayout
                            binding = SoundListBinding(root, banner, nativeAdsSmall, recyclerView, header)
                            return root
                        }
                    }
                }
            }
        }
        // id holds the last id tried, which names the missing view. For example, if the banner,
        // the ConstraintLayout and the native ad are found but the RecyclerView is not, id is
        // 2131362854 when the exception is thrown.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // Records a screen_view event with this class as screen_name and screen_class on every
        // resume.
        com.mbridge.msdk.dycreator.baseview.a_2.e(context, context, "requireContext(...)")
            .logEvent(
                bundleOf("screen_name" to "SoundListFragment", "screen_class" to "SoundListFragment"),
                "screen_view"
            )
    }

    /**
     * Events are logged per feature; features not listed log only the navigateBackWithAd call.
     */
    fun trackBackClick() {
        // The navigation call runs before the feature-specific event is logged.
        AnalyticsUtils.navigateBackWithAd(this, 2131362269, "full_back_home")
        when(getFeature()){
            Feature.HAIR_CLIPPER->{
                AnalyticsUtils.logEvent(this, "click_back_list_hair_clipper", null)
            }

            Feature.TASER_GUN->{
                AnalyticsUtils.logEvent(this, "click_back_list_taser_gun", null)
            }

            Feature.FUNNY_SOUNDS->{
                AnalyticsUtils.logEvent(this, "click_back_list_funny_sounds_detail", null)
            }

            else->{}
        }
    }

    fun currentFeature(): Feature = getFeature()

    /**
     * The first call also happens during ViewModel creation, and it reads args.feature through the
     * lazy selectedFeature.
     */
    fun getFeature():Feature{
        return selectedFeature
    }
}
