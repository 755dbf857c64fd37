/*
 * Shows a photo received as a navigation argument, wires the back, title and subtitle taps to
 * PreviewClickListener, shows a banner ad and lets the photo be saved. onCreateView builds
 * PreviewBinding and stores it in binding, which setupViews and saveImageToGallery read with !!,
 * so both rely on onCreateView having run first. Saving checks storage permission first; when the
 * request is needed, permissionLauncher asks for it and calls saveImageToGallery again only if the
 * user grants it. An eventNavigateBack event from the view model navigates up.
 */
package com.lanvetra.pranksounds.funnyjoke.ui.fragment

import ads.manager.AdManager
import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.X_2
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.facebook.appevents.AnalyticsUtils
import databinding.PreviewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.helpers.BaseFragment
import app.ui.helpers.PreviewBaldBeardFaceFragmentArgs
import app.ui.helpers.PreviewClickListener
import views.ViewFinder
import viewmodel.PreviewViewModel
import app.dispatch2.DoneButtonContainer

class PreviewBaldBeardFaceFragment :
    BaseFragment<PreviewBinding>() {

    private val viewModel: PreviewViewModel by viewModel()

    private val args: PreviewBaldBeardFaceFragmentArgs by navArgs()

    /**
     * Lazy, so the navigation arguments are read at first use rather than at construction; it is
     * null when no URI was passed.
     */
    private val imageUri: String? by lazy { args.imageUri }
    /**
     * Created as a field initializer because registerForActivityResult must be called before the
     * fragment is started; a denial does nothing.
     */
    private val permissionLauncher: ActivityResultLauncher<Any> =
        registerForActivityResult(X_2(2)) { isGranted: Boolean ->
            if (isGranted) {
                saveImageToGallery()
            }
        }


    override fun setupData() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed.
        viewModel.eventNavigateBack.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }

    override fun setupViews() {
        val value = imageUri
        // With a null URI the image view is left empty, and a later save reads its bitmap as it
        // stands.
        if (value != null) {
            binding!!.ivPreviewPhoto.setImageURI(Uri.parse(value))
        }
        (binding!!.doneContainer.backButton as FrameLayout).setOnClickListener(PreviewClickListener(this, 0))
        AnalyticsUtils.setOnBackPressed(this, com.vungle.ads.l(this, 26)::run)
        (binding!!.doneContainer.title as TextView).text = AnalyticsUtils.getStringRes(this, 2132017643)
        binding!!.title.setOnClickListener(PreviewClickListener(this, 1))
        binding!!.subtitle.setOnClickListener(PreviewClickListener(this, 2))
        AnalyticsUtils.logEvent(this, "osv_preview_edited_photo", null)
        val activity = requireActivity()
        val banner = binding!!.banner
        // The shared AdManager is created on first use with this activity; later callers on any
        // screen reuse that instance.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(activity)
        }
        val adManager = AdManager.instance!!
        adManager.showBanner(activity, banner, "banner_play", null)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // Inflated without a parent and not attached; the fragment machinery attaches the returned
        // root.
        val view = layoutInflater.inflate(2131558586, null, false)
        // Tracks the view id that was looked up last, for the error message below
        var id = 2131361968
        // Each lookup runs only if the one before it found its view, so the first missing view
        // falls through to the exception with id still holding its id.
        val banner = ViewFinder.findChildViewById(2131361968, view) as LinearLayout?
        if (banner != null) {
            id = 2131362394
            val ivPreviewPhoto = ViewFinder.findChildViewById(2131362394, view) as ImageView?
            if (ivPreviewPhoto != null) {
                id = 2131363000
                val doneContainerView = ViewFinder.findChildViewById<View>(2131363000, view)
                if (doneContainerView != null) {
                    val doneContainer = DoneButtonContainer.bind(doneContainerView)
                    id = 2131363047
                    val title = ViewFinder.findChildViewById(2131363047, view) as TextView?
                    if (title != null) {
                        id = 2131363048
                        val subtitle = ViewFinder.findChildViewById(2131363048, view) as TextView?
                        if (subtitle != null) {
                            val newBinding = PreviewBinding(
                                view as ConstraintLayout, banner, ivPreviewPhoto, doneContainer, title, subtitle
                            )
                            binding = newBinding
                            return newBinding.root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        com.mbridge.msdk.dycreator.baseview.a_2.e(context, context, "requireContext(...)")
            .b(
                bundleOf(
                    "screen_name" to "PreviewBaldBeardFaceFragment",
                    "screen_class" to "PreviewBaldBeardFaceFragment"
                ),
                "screen_view"
            )
    }

    fun saveImageToGallery() {
        // Treated as held when granted, or on API 29 (Q) and above even when not granted; on API
        // 28 without the grant, hasPermission is false, so the request is launched and the method
        // returns.
        val hasPermission = if (requireContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        } else {
            true
        }
        if (!hasPermission) {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            return
        }
        // The loading indicator is shown before the save starts; the bitmap is taken from whatever
        // the image view displays at that moment.
        showLoading()
        viewModel.saveImage(ViewFinder.findBitmap(binding!!.ivPreviewPhoto))
    }
}
