/*
 * Splash screen that shows the app icon and then moves to the home destination once
 * AdHelper.prepareSplash calls back. As a ConsentCallback it also reacts to each consent outcome:
 * every outcome except onMessageShown ends by calling proceed, and some log a consent event first.
 * proceed returns early when the fragment has no activity or is detached. The navigation callback
 * runs only while the activity is not finishing and the fragment is added. proceed is reached from
 * setupViews and from several consent callbacks, and each call starts prepareSplash again.
 */
package com.lanvetra.pranksounds.funnyjoke.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import bindings.SplashBinding
import com.facebook.appevents.AnalyticsUtils
import com.facebook.appevents.n_2
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.ump.FormError
import com.lanvetra.pranksounds.funnyjoke.R
import consent.ConsentCallback
import helpers.AdHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.helpers.BaseFragment
import app.prank.feature.DetailViewModel
import views.ViewFinder

class SplashFragment : BaseFragment<SplashBinding>(), ConsentCallback {

    val viewModel: DetailViewModel by viewModel()

    override fun setupData() {
        viewModel.events.observe(viewLifecycleOwner) {
        }
    }

    override fun setupViews() {
        n_2.loadDrawable(binding!!.ivIcon, 2131231361)
        try {
            // When there is no activity or the fragment is detached, this return also skips the
            // osv_splash log below. An exception thrown by proceed is only printed, and the log
            // still runs.
            if (isDetached || activity == null) return
            proceed()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AnalyticsUtils.logEvent(this, "osv_splash", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is inflated with no parent; the container argument is not used.
        val view = layoutInflater.inflate(R.layout.splash, null, false)
        // Each required view is looked up in turn; the id of the first missing one is reported
        var id = 2131362388
        val ivIcon = ViewFinder.findView<ImageView>(2131362388, view)
        if (ivIcon != null) {
            id = 2131362818
            // The progress indicator and both text views must exist, but only the icon is kept in
            // the binding.
            if (ViewFinder.findView<CircularProgressIndicator>(2131362818, view) != null) {
                id = 2131363030
                if (ViewFinder.findView<TextView>(2131363030, view) != null) {
                    id = 2131363042
                    if (ViewFinder.findView<TextView>(2131363042, view) != null) {
                        val root = view as ConstraintLayout
                        binding = SplashBinding(root, ivIcon)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun proceed() {
        try {
            val activity = activity
            if (activity == null || isDetached) return

            // The lambda captures the activity checked just above, so it tests that same instance
            // even if the fragment has since lost it.
            AdHelper.prepareSplash(this, requireActivity()) {
                if (!activity.isFinishing && isAdded) {
                    findNavController().navigate(R.id.homeFragment)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFormClosed() {
        proceed()
    }

    /**
     * Both counts are logged as strings before the flow continues.
     */
    override fun onSomeOptions(
        numberPurpose: Int,
        numberVendors: Int,
    ) {
        AnalyticsUtils.logEvent(
            this,
            "consent_some_options",
            mapOf(
                "purpose_amount" to numberPurpose.toString(),
                "vendors_amount" to numberVendors.toString(),
            )
        )
        proceed()
    }

    override fun onMessageShown() {
        AnalyticsUtils.logEvent(this, "osv_cmp_message", null)
    }

    override fun onFormError(error: FormError) {
        proceed()
    }

    override fun onFormDismissed(isRequireConsent: Boolean) {
        // consent_all_success is logged only when consent is not required; proceed runs in both
        // cases.
        if (!isRequireConsent) {
            AnalyticsUtils.logEvent(this, "consent_all_success", null)
        }
        proceed()
    }

    override fun onAllFailed() {
        AnalyticsUtils.logEvent(this, "consent_all_failed", null)
        proceed()
    }

    /**
     * Records a screen_view event for this screen on every resume.
     */
    override fun onResume() {
        super.onResume()
        val context = requireContext()
        com.mbridge.msdk.dycreator.baseview.a_2.e(context, context, "requireContext(...)")
            .logEvent(
                bundleOf("screen_name" to "SplashFragment", "screen_class" to "SplashFragment"),
                "screen_view"
            )
    }

}
