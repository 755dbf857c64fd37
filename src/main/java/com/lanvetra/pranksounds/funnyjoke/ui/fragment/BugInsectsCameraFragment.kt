/*
 * Shows a live camera preview next to an image of the bug or insect passed in through navigation
 * arguments. setupViews loads that image with Glide, then attaches BugInsectsCameraStarter as a
 * listener on the camera provider future and calls startCamera. The toolbar back button and system
 * back presses go to their own handlers, and an analytics event records which bug was opened.
 */
package com.lanvetra.pranksounds.funnyjoke.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.facebook.appevents.AnalyticsUtils
import com.facebook.appevents.n_2
import com.lanvetra.pranksounds.funnyjoke.data.model.BugInsect
import databinding.BugInsectsCameraBinding
import app.ui.helpers.BaseFragment
import app.ui.helpers.BugInsectsCameraArgs
import app.listeners.ClickDispatcher
import includes.ToolbarBinding
import app.ui.helpers.BugInsectsCameraStarter
import views.ViewFinder

class BugInsectsCameraFragment : BaseFragment<BugInsectsCameraBinding>() {

    /**
     * Lazy so the provider is only requested once setupViews first reads it, when the fragment has
     * a context.
     */
    private val cameraProviderFuture by lazy {
        ProcessCameraProvider.getInstance(requireContext())
    }
    /**
     * Holds the navigation arguments, read from the fragment's arguments bundle when first
     * accessed.
     */
    private val viewModel: BugInsectsCameraArgs by navArgs()
    /**
     * Read lazily from the arguments; stays null when no bug was passed, and the image and event
     * name then fall back as below.
     */
    private val bugInsect: BugInsect? by lazy { viewModel.bugInsect }

    override fun setupViews() {

        with(binding!!.toolbar) {
            (back as FrameLayout).setOnClickListener(ClickDispatcher(this@BugInsectsCameraFragment, 19))
        }
        AnalyticsUtils.setOnBackPressed(this, BugInsectsCameraStarter(this, 0)::run)

        bugInsect?.run {
            with(binding!!.ivBugInsect) {
                // A null or empty URL leaves the image view as inflated.
                url?.takeIf { it.isNotEmpty() }?.let {
                    Glide.with(context)
                        .load(n_2.imageModel(this, it))
                        .centerCrop()
                        .into(this)
                }
            }
        }

        // Any exception from attaching the listener or from startCamera is caught, so the screen
        // stays open and a toast is shown instead.
        try {
            // The starter runs on the main thread executor once the provider future completes.
            cameraProviderFuture.addListener(BugInsectsCameraStarter(this, 1), ContextCompat.getMainExecutor(requireContext()))
            startCamera()
        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsUtils.showToast(this, AnalyticsUtils.getStringRes(this, 2132017274))
        }
        // The bug name is lowercased for screen_id, so for example "Spider" is logged as "spider";
        // a missing bug or name logs an empty value.
        AnalyticsUtils.logEvent(
            this,
            "osv_detailed_bug_screen",
            mapOf("screen_id" to (bugInsect?.name?.lowercase() ?: ""))
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Required views are checked in order and id tracks the current one, so the exception
        // names the first missing view.
        val view = layoutInflater.inflate(2131558569, null, false)
        var id = 2131362372
        val ivBugInsect = ViewFinder.findChildView(2131362372, view) as ImageView?
        if (ivBugInsect != null) {
            id = 2131362819
            val previewView = ViewFinder.findChildView(2131362819, view) as PreviewView?
            if (previewView != null) {
                id = 2131363000
                val toolbarView = ViewFinder.findChildView<View>(2131363000, view)
                if (toolbarView != null) {
                    val toolbar = ToolbarBinding.bind(toolbarView)
                    val cameraBinding = BugInsectsCameraBinding(view as ConstraintLayout, ivBugInsect, previewView, toolbar)
                    binding = cameraBinding
                    return cameraBinding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen_view event with this fragment's name as both screen name and class on
        // every resume.
        val context = requireContext()
        com.mbridge.msdk.dycreator.baseview.a_2.e(context, context, "requireContext(...)")
            .logEvent(
                bundleOf(
                    "screen_name" to "BugInsectsCameraFragment",
                    "screen_class" to "BugInsectsCameraFragment"
                ),
                "screen_view"
            )
    }


}
