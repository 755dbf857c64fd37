/*
 * Shows the home screen: a list of prank features, a banner ad, and handling for feature clicks.
 * Clicks arrive through an activity-scoped view model as events carrying an id, a position and an
 * icon id. Each event is turned into a navigation call and an analytics log. When banner ads are
 * enabled, setupViews attaches the two open-app ad managers to the process lifecycle, and
 * onDestroy detaches them under the same check.
 */
package com.lanvetra.pranksounds.funnyjoke.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ProcessLifecycleOwner
import com.veltelix.ads.AdmobOpenAppManager
import com.veltelix.ads.AdxOpenAppManager
import com.lanvetra.pranksounds.funnyjoke.data.model.Feature
import com.lanvetra.pranksounds.funnyjoke.R
import java.io.File
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import adapter.FeatureAdapter
import ads.BannerAdHelper
import adsdk.AdManager
import base.ArgumentBuilder
import base.BaseFragment
import binding.FragmentHomeBinding
import helper.NavigationHelper
import viewmodel.FeatureViewModel

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Koin scopes this view model to the host activity, so click events posted by other screens of
     * that activity reach this observer.
     */
    private val viewModel: FeatureViewModel by activityViewModel()

    private val featureAdapter by lazy {
        FeatureAdapter(FeatureClickListener(this))
    }

    /**
     * The event's first value is matched against feature ids, the second is forwarded only as the
     * funny-sounds position, and the third is logged as icon_id.
     */
    override fun observeFeatureClicks() {
        viewModel.featureClicks.observe(viewLifecycleOwner) { event ->
            event?.let {
                // An empty id skips both the navigation and the log below.
                if (it.first.isEmpty()) return@let
                when (it.first) {
                    Feature.HAIR_CLIPPER.id -> {
                        NavigationHelper.navigate(
                            this,
                            R.id.soundDetailFragment,
                            ArgumentBuilder(Feature.HAIR_CLIPPER).build()
                        )
                    }

                    // Only this branch passes a sound position. For example, an event of
                    // funny-sounds id with second value 3 opens the sound detail screen at
                    // position 3.
                    Feature.FUNNY_SOUNDS.id -> {
                        NavigationHelper.navigate(
                            this,
                            R.id.soundDetailFragment,
                            ArgumentBuilder(
                                feature = Feature.FUNNY_SOUNDS,
                                soundPosition = it.second
                            ).build()
                        )
                    }

                    Feature.TASER_GUN.id -> {
                        NavigationHelper.navigate(
                            this,
                            R.id.soundDetailFragment,
                            ArgumentBuilder(Feature.TASER_GUN).build()
                        )
                    }

                    // The bug list and bald face screens take no arguments.
                    Feature.BUG_SCREEN.id -> {
                        NavigationHelper.navigate(
                            this,
                            R.id.bugListFragment,
                            null
                        )
                    }

                    Feature.BALD_FACE.id -> {
                        NavigationHelper.navigate(
                            this,
                            R.id.baldFaceFragment,
                            null
                        )
                    }
                }
                // This log runs for every non-empty id, including one that matches no branch and
                // causes no navigation.
                NavigationHelper.logEvent(this, "click_fixed_noti", mapOf("icon_id" to it.third))
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        // The photo folder is emptied on every view setup, before the feature list is shown.
        clearCacheFolder()
        NavigationHelper.setResultListener(this) { }
        binding.rvFeatures.adapter = featureAdapter
        featureAdapter.submitList(Feature.toList())
        binding.flBtnSetting.setOnClickListener { }
        activity?.let { activity ->
            if (BannerAdHelper.isEnabled(activity)) {
                // Open-app ads stay suppressed while their managers are attached to the process lifecycle
                AdManager.getInstance(activity).admobOpenAppManager.isEnabled = true
                // The singleton accessor runs before the static instances are read. Both instances
                // are dereferenced with !!, so each must already exist at this point.
                AdManager.getInstance(activity)
                AdmobOpenAppManager.instance!!.let { admobManager ->
                    ProcessLifecycleOwner.get().lifecycle.addObserver(admobManager)
                }
                AdxOpenAppManager.instance!!.let { adxManager ->
                    ProcessLifecycleOwner.get().lifecycle.addObserver(adxManager)
                }
                AdManager.getInstance(activity).admobOpenAppManager.isEnabled = false
            }
        }

        // The banner load is not gated by the isEnabled check above.
        BannerAdHelper.load(requireActivity(), binding.banner, "cls_banner_home")
        NavigationHelper.logEvent(this, "osv_home", null)
    }

    /**
     * Only direct entries of filesDir/HC/Photo are deleted, and delete failures are ignored. A
     * null listing, for example when reading fails, deletes nothing.
     */
    private fun clearCacheFolder() {
        val cacheFolder = File("${requireContext().filesDir.absolutePath}/HC/Photo")
        if (cacheFolder.exists()) {
            cacheFolder.listFiles()?.forEach { file ->
                file.delete()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's own layoutInflater is used without a parent container. The binding is
        // stored in _binding for the base class.
        val binding = FragmentHomeBinding.inflate(layoutInflater)
        _binding = binding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.let {
            // Removal repeats the enablement check used when the observers were added, so the two
            // steps stay paired.
            if (BannerAdHelper.isEnabled(it)) {
                AdManager.getInstance(it)
                AdmobOpenAppManager.instance!!.let { admobManager ->
                    ProcessLifecycleOwner.get().lifecycle.removeObserver(admobManager)
                }
                AdxOpenAppManager.instance!!.let { adxManager ->
                    ProcessLifecycleOwner.get().lifecycle.removeObserver(adxManager)
                }
            }
        }
    }
}
