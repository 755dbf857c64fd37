/*
 * Settings screen with a vibration switch, rows for feedback, share, rate, policy and GDPR, and a
 * banner, which also receives the outcome of the consent flow through ConsentCallback.
 * onCreateView checks every required child in a fixed order and stores SettingBinding, which
 * setupViews and loadAds read with !!. Each consent callback either logs an analytics event, loads
 * ads, or both, and some do neither; loadAds preloads several ad placements, starts resume
 * interstitials and fills this screen's banner. The shared AdManager singleton is created by
 * whichever method reaches it first with a non-null activity.
 */
package com.lanvetra.pranksounds.funnyjoke.ui.fragment

import ads.manager.AdManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.ads2.ConsentAdHandler
import com.facebook.appevents.AnalyticsUtils
import com.google.android.ump.FormError
import consent.ConsentCallback
import databinding.SettingBinding
import app.listener.CheckedChangeHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.helpers.BaseFragment
import app.ui.helpers.SettingClickListener
import views.ViewFinder
import viewmodel.SettingViewModel
import app.dispatch2.DoneButtonContainer

class SettingFragment : BaseFragment<SettingBinding>(), ConsentCallback {

    val viewModel: SettingViewModel by viewModel()

    /**
     * Even when consent info cannot be updated, the error message is shown as a toast and ads are
     * still loaded.
     */
    override fun onConsentInfoUpdateFailed(error: FormError) {
        AnalyticsUtils.showToast(this, error.message)
        loadAds()
    }

    /**
     * A failed consent flow still ends in loadAds, so ads are requested whatever the failure.
     */
    override fun onConsentAllFailed() {
        AnalyticsUtils.logEvent(this, "consent_all_failed", null)
        loadAds()
    }

    /**
     * The counts are sent as strings; for example 3 purposes and 10 vendors are logged as "3" and
     * "10".
     */
    override fun onSomeConsentOptions(purposeCount: Int, vendorCount: Int) {
        AnalyticsUtils.logEvent(
            this,
            "consent_some_options",
            mapOf("purpose_amount" to "$purposeCount", "vendors_amount" to "$vendorCount")
        )
        loadAds()
    }

    /**
     * Ads are loaded here only when consentGiven is false; when it is true this callback logs the
     * event and loads nothing.
     */
    override fun onConsentAllSuccess(consentGiven: Boolean) {
        AnalyticsUtils.logEvent(this, "consent_all_success", null)
        if (!consentGiven) loadAds()
    }

    /**
     * Neither logs an event nor loads ads.
     */
    override fun onNoConsentNeeded() {}

    /**
     * Only logs the event; it does not load ads.
     */
    override fun onCmpMessageShown() {
        AnalyticsUtils.logEvent(this, "osv_cmp_message", null)
    }

    override fun setupViews() {
        // Defaults to true, so the switch starts on when the key has never been written.
        val isVibrate = viewModel.repository.prefsManager.prefs.sharedPreferences.getBoolean("vibrate_key", true)
        binding!!.apply {
            vibrateSwitch.isChecked = isVibrate
            (doneContainer.title as TextView).text = requireContext().getText(2132017664)
            (doneContainer.backButton as FrameLayout).setOnClickListener(SettingClickListener(this@SettingFragment, 0))
            // The feedback, share, rate, policy and GDPR rows are all given a SettingClickListener
            // built with index 1.
            settingFeedbackContainer.setOnClickListener(SettingClickListener(this@SettingFragment, 1))
            settingShareContainer.setOnClickListener(SettingClickListener(this@SettingFragment, 1))
            settingRateContainer.setOnClickListener(SettingClickListener(this@SettingFragment, 1))
            settingPolicyContainer.setOnClickListener(SettingClickListener(this@SettingFragment, 1))
            settingGdprContainer.setOnClickListener(SettingClickListener(this@SettingFragment, 1))
            vibrateSwitch.setOnCheckedChangeListener(CheckedChangeHandler(this@SettingFragment, 1))
            val act = activity

            // When the fragment has no activity, the GDPR row keeps the visibility set in the
            // layout.
            if (act != null) {
                val gdprContainer: View = settingGdprContainer
                if (AdManager.instance == null) {
                    AdManager.instance = AdManager(act)
                }
                val adManager = AdManager.instance!!
                // The GDPR row is shown only where consent applies to this user (required or
                // already obtained).
                gdprContainer.visibility = if (adManager.consentApplies(act)) View.VISIBLE else View.GONE
            }
        }
        AnalyticsUtils.logEvent(this, "osv_setting", null)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // Inflated without a parent and not attached; the returned root is attached by the
        // fragment machinery.
        val view = layoutInflater.inflate(2131558589, null, false)
        // Tracks the view id that was looked up last, for the error message below
        var id = 2131361879
        // Besides the views kept in SettingBinding, the chain also requires a Barrier, six
        // ImageViews, a LinearLayout and a RelativeLayout that are checked but not stored; if any
        // of them is absent, creation ends in the exception.
        if (ViewFinder.findChildViewById(2131361879, view) as Barrier? != null) {
            id = 2131361968
            val banner = ViewFinder.findChildViewById(2131361968, view) as LinearLayout?
            if (banner != null) {
                id = 2131362385
                if (ViewFinder.findChildViewById(2131362385, view) as ImageView? != null) {
                    id = 2131362387
                    if (ViewFinder.findChildViewById(2131362387, view) as ImageView? != null) {
                        id = 2131362392
                        if (ViewFinder.findChildViewById(2131362392, view) as ImageView? != null) {
                            id = 2131362395
                            if (ViewFinder.findChildViewById(2131362395, view) as ImageView? != null) {
                                id = 2131362398
                                if (ViewFinder.findChildViewById(2131362398, view) as ImageView? != null) {
                                    id = 2131362403
                                    if (ViewFinder.findChildViewById(2131362403, view) as ImageView? != null) {
                                        id = 2131362431
                                        if (ViewFinder.findChildViewById(2131362431, view) as LinearLayout? != null) {
                                            id = 2131362432
                                            if (ViewFinder.findChildViewById(2131362432, view) as RelativeLayout? != null) {
                                                id = 2131362883
                                                val feedbackContainer =
                                                    ViewFinder.findChildViewById(2131362883, view) as RelativeLayout?
                                                if (feedbackContainer != null) {
                                                    id = 2131362884
                                                    val gdprContainer =
                                                        ViewFinder.findChildViewById(2131362884, view) as RelativeLayout?
                                                    if (gdprContainer != null) {
                                                        id = 2131362885
                                                        val policyContainer =
                                                            ViewFinder.findChildViewById(2131362885, view) as RelativeLayout?
                                                        if (policyContainer != null) {
                                                            id = 2131362886
                                                            val rateContainer =
                                                                ViewFinder.findChildViewById(2131362886, view) as RelativeLayout?
                                                            if (rateContainer != null) {
                                                                id = 2131362887
                                                                val shareContainer =
                                                                    ViewFinder.findChildViewById(2131362887, view) as RelativeLayout?
                                                                if (shareContainer != null) {
                                                                    id = 2131362945
                                                                    val vibrateSwitch =
                                                                        ViewFinder.findChildViewById(2131362945, view) as SwitchCompat?
                                                                    if (vibrateSwitch != null) {
                                                                        id = 2131363000
                                                                        val doneContainerView =
                                                                            ViewFinder.findChildViewById<View>(2131363000, view)
                                                                        if (doneContainerView != null) {
                                                                            val doneContainer =
                                                                                DoneButtonContainer.bind(doneContainerView)
                                                                            // The layout's root must be a ConstraintLayout,
                                                                            // otherwise this cast throws ClassCastException.
                                                                            val root = view as ConstraintLayout
                                                                            binding = SettingBinding(
                                                                                root, banner, feedbackContainer,
                                                                                gdprContainer, policyContainer,
                                                                                rateContainer, shareContainer,
                                                                                vibrateSwitch, doneContainer
                                                                            )
                                                                            return root
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last lookup attempted; for example, if the vibrate switch is missing, id is
        // the switch's id and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Passes a bundle naming this screen and the string screen_view on each resume, so it repeats
     * every time the fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        val context = requireContext()
        com.mbridge.msdk.dycreator.baseview.a_2.e(context, context, "requireContext(...)")
            .b(
                bundleOf("screen_name" to "SettingFragment", "screen_class" to "SettingFragment"),
                "screen_view"
            )
    }

    /**
     * Does nothing when the fragment has no activity; otherwise binding must already be set, since
     * the banner is read with !! at the end.
     */
    fun loadAds() {
        val activity = activity
        if (activity != null) {
            if (AdManager.instance == null) {
                AdManager.instance = AdManager(activity)
            }
            val am = AdManager.instance!!
            // The combined native ad is destroyed before the two native placements are preloaded
            // again.
            am.destroyNativeCombined(activity)
            AdManager.preload(am, activity, "native_onboard")
            AdManager.preload(am, activity, "full_native")
            // The interstitial for full_home is loaded with no callback.
            am.interstitialLoader().load(activity, "full_home", null)
            // The open_app placement is preloaded through ConsentAdHandler rather than through
            // AdManager.
            ConsentAdHandler.getInstance(activity).preload("open_app", null)
            if (AdManager.instance == null) {
                AdManager.instance = AdManager(activity)
            }
            val resumeManager = AdManager.instance!!
            resumeManager.resumeInterstitial(activity)
            val banner = binding!!.banner
            if (AdManager.instance == null) {
                AdManager.instance = AdManager(activity)
            }
            val bannerManager = AdManager.instance!!
            // This screen's banner uses the banner_category placement, while the preview screen
            // uses banner_play.
            bannerManager.showBanner(activity, banner, "banner_category", null)
        }
    }
}
