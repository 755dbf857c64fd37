/*
 * Shows a photo editing screen where stickers are placed on a picture that comes back through the
 * gallery or camera launchers. onCreateView inflates the screen and a separate discard dialog, and
 * binds each required child view or throws if one is absent. setupViews then wires the toolbar,
 * dialog buttons, panel, bottom bar and fab to BaldFaceClickListener instances told apart by
 * callbackId, and starts a banner ad. setupData observes three HomeViewModel LiveData values
 * through BaldFaceObserver, and activity results from all three launchers route into
 * BaldFaceResultCallback under distinct ids. Back navigation steps down in order: the discard
 * dialog while stickers exist, then clearing the photo, then leaving the screen.
 */
package com.lanvetra.pranksounds.funnyjoke.ui.fragment

import ads.manager.AdManager
import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.X_2
import bindings.DiscardDialogBinding
import com.facebook.appevents.AnalyticsUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanvetra.pranksounds.funnyjoke.R
import com.xiaopo.flying.sticker.StickerView
import app.binding.BaldFaceBinding
import helpers.BaldFaceBackAction
import app.ui.helpers.BaldFaceClickListener
import app.ui.helpers.BaldFaceObserver
import app.ui.helpers.BaldFaceResultCallback
import app.ui.helpers.BaseFragment
import includes.ToolbarBinding
import fragment.lifecycle.CallbackObserver
import fragment.lifecycle.FragmentViewModelProvider
import producers.FragmentValueProducer
import stickers.StickerHandler
import stickers.StickerViewListener
import app.sounds.ui.ScreenClickHandler
import com.lanvetra.pranksounds.funnyjoke.data.model.Sticker
import app.prank.feature.HomeViewModel
import views.ViewFinder
import java.io.File
import java.io.IOException

class BaldFaceFragment : BaseFragment<BaldFaceBinding>(), StickerViewListener {

    /**
     * Created on first access without synchronization, so it must only be touched from one thread;
     * the provider is given this fragment and a value producer built with index 6.
     */
    val viewModel: HomeViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelProvider(this, FragmentValueProducer(this, 6), 2)
    )

    /**
     * Launchers are registered as field initializers because activity result registration has to
     * happen before the fragment reaches the created state; callbackId tells
     * BaldFaceResultCallback which launcher returned.
     */
    val galleryLauncher = registerForActivityResult(
        X_2(3),
        BaldFaceResultCallback(this, callbackId = 1)
    )

    /**
     * Starts as Uri.EMPTY and is replaced by openCamera with the FileProvider URI given to the
     * camera as its output, kept as a field so it outlives that call.
     */
    var photoUri: Uri = Uri.EMPTY
    val cameraLauncher = registerForActivityResult(
        X_2(3),
        BaldFaceResultCallback(this, callbackId = 2)
    )

    val permissionLauncher = registerForActivityResult(
        X_2(2),
        BaldFaceResultCallback(this, callbackId = 0)
    )

    /**
     * Filled in by onCreateView; setupViews dereferences it with !!, so onCreateView must have
     * completed first.
     */
    var dialogBinding: DiscardDialogBinding? = null
    /**
     * Built once in setupViews and reused by every handleBackPress call instead of creating a new
     * dialog each time.
     */
    var discardDialog: AlertDialog? = null

    /**
     * Every binding access here uses !!, so this must run only after onCreateView has bound the
     * views successfully.
     */
    override fun setupViews() {
        // Unlock the sticker view, keep stickers inside its bounds and listen to its events
        val sticker = binding!!.sticker
        sticker.A = false
        sticker.invalidate()
        sticker.B = true
        sticker.postInvalidate()
        sticker.C = this
        (binding!!.toolbar.title as TextView).text = AnalyticsUtils.getStringRes(this, 2132017257)
        // Initialize back button to handle back press
        (binding!!.toolbar.back as FrameLayout).setOnClickListener(
            BaldFaceClickListener(
                this,
                callbackId = 0
            )
        )
        // System back presses go to BaldFaceBackAction with id 0 instead of the default fragment
        // pop.
        AnalyticsUtils.setOnBackPressed(this, BaldFaceBackAction(this, 0)::run)

        // The dialog style depends on device class: the tablet check selects one theme resource
        // and other devices get the other.
        val theme = if (AnalyticsUtils.isTablet(this)) 2132083019 else 2132083018
        // Cancelable, so tapping outside or pressing back just closes the dialog without running
        // either button's listener.
        discardDialog = AlertDialog.Builder(requireContext(), theme)
                .setView(dialogBinding!!.root as ConstraintLayout)
                .setCancelable(true)
                .create()

        // Initialize discard dialog buttons
        (dialogBinding!!.discard as Button).setOnClickListener(
            BaldFaceClickListener(
                this,
                callbackId = 1
            )
        )
        (dialogBinding!!.keepEditing as Button).setOnClickListener(
            BaldFaceClickListener(
                this,
                callbackId = 2
            )
        )

        // Ids 3 to 5 continue after the toolbar back (0) and dialog buttons (1, 2); each id must
        // stay unique because it is the only thing that tells the listeners apart.
        binding!!.panel.setOnClickListener(BaldFaceClickListener(this, callbackId = 3))
        binding!!.bottomBar.setOnClickListener(BaldFaceClickListener(this, callbackId = 4))
        binding!!.fab.setOnClickListener(BaldFaceClickListener(this, callbackId = 5))
        showRateAppIfDue()
        AnalyticsUtils.logEvent(this, "osv_bald_beard", null)

        val activity = requireActivity()
        val banner = binding!!.banner

        // AdManager is a lazily created shared instance: the first screen that needs it creates it
        // with its activity, and later screens reuse that instance.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(activity)
        }
        AdManager.instance!!.showBanner(
            activity,
            banner,
            "banner_play",
            null
        )
    }

    override fun setupData() {
        // All three observers use wrapper type 5 and differ only in the BaldFaceObserver index,
        // which keeps the photo URI, themes and logo handlers apart.
        viewModel.photoUri.observe(viewLifecycleOwner, CallbackObserver(5, BaldFaceObserver(this, 0)))
        viewModel.themes.observe(viewLifecycleOwner, CallbackObserver(5, BaldFaceObserver(this, 1)))
        viewModel.logo.observe(viewLifecycleOwner, CallbackObserver(5, BaldFaceObserver(this, 2)))
    }

    /**
     * Each required child is looked up in a fixed order, and id always holds the resource being
     * checked; when a lookup returns null the nested checks fall through and the exception names
     * exactly that view. The four TextViews are only checked for presence and are not kept in the
     * binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so no layout params from the container are applied to the
        // root.
        val view = layoutInflater.inflate(2131558566, null, false)
        var id = 2131361968
        val banner = ViewFinder.findChildView(2131361968, view) as LinearLayout?
        if (banner != null) {
            id = 2131362060
            val panel = ViewFinder.findChildView(2131362060, view) as ConstraintLayout?
            if (panel != null) {
                id = 2131362063
                val layout = ViewFinder.findChildView(2131362063, view) as ConstraintLayout?
                if (layout != null) {
                    id = 2131362219
                    val fab = ViewFinder.findChildView(2131362219, view) as FloatingActionButton?
                    if (fab != null) {
                        id = 2131362241
                        val frame = ViewFinder.findChildView(2131362241, view) as FrameLayout?
                        if (frame != null) {
                            id = 2131362396
                            val image = ViewFinder.findChildView(2131362396, view) as ImageView?
                            if (image != null) {
                                id = 2131362937
                                val sticker = ViewFinder.findChildView(2131362937, view) as StickerView?
                                if (sticker != null) {
                                    id = 2131363000
                                    val toolbarView = ViewFinder.findChildView<View>(2131363000, view)
                                    if (toolbarView != null) {
                                        val toolbar = ToolbarBinding.bind(toolbarView)
                                        id = 2131363024
                                        if ((ViewFinder.findChildView(2131363024, view) as TextView?) != null) {
                                            id = 2131363025
                                            if ((ViewFinder.findChildView(2131363025, view) as TextView?) != null) {
                                                id = 2131363035
                                                if ((ViewFinder.findChildView(2131363035, view) as TextView?) != null) {
                                                    id = 2131363037
                                                    if ((ViewFinder.findChildView(2131363037, view) as TextView?) != null) {
                                                        // Reached only when every lookup above has found its
                                                        // view.
                                                        binding = BaldFaceBinding(
                                                            view as ConstraintLayout, banner, panel,
                                                            layout, fab, frame, image, sticker, toolbar
                                                        )
                                                        // Inflate the discard dialog layout
                                                        val dialogView = layoutInflater
                                                            .inflate(2131558546, null, false)
                                                        // The dialog layout gets the same in-order check
                                                        // with its own id tracker, so a missing dialog view
                                                        // reports the dialog resource rather than a screen
                                                        // one.
                                                        var dialogId = 2131362004
                                                        val discard = ViewFinder.findChildView(2131362004, dialogView) as Button?
                                                        if (discard != null) {
                                                            dialogId = 2131362009
                                                            val keepEditing = ViewFinder.findChildView(2131362009, dialogView) as Button?
                                                            if (keepEditing != null) {
                                                                dialogId = 2131363044
                                                                if ((ViewFinder.findChildView(2131363044, dialogView) as TextView?) != null) {
                                                                    dialogBinding = DiscardDialogBinding(
                                                                        20, dialogView as ConstraintLayout,
                                                                        discard, keepEditing
                                                                    )
                                                                    return binding!!.root
                                                                }
                                                            }
                                                        }
                                                        // Reached when a dialog view is missing; by then the
                                                        // main binding has already been assigned.
                                                        val resourceName = dialogView.resources.getResourceName(dialogId)
                                                        throw NullPointerException("Missing required view with ID: $resourceName")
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
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // Logs a screen_view event with this fragment's name as both screen name and class on
        // every resume, not only on first display.
        com.mbridge.msdk.dycreator.baseview.a_2.e(context, context, "requireContext(...)")
            .logEvent(
                bundleOf(
                    "screen_name" to "BaldFaceFragment",
                    "screen_class" to "BaldFaceFragment"
                ),
                "screen_view"
            )
    }

    /**
     * With stickers placed it asks before discarding; with a photo but no stickers it only clears
     * the photo and stays on this screen; with neither it leaves through an ad-backed navigation.
     * Each branch picks the event type that is logged once at the end.
     */
    fun handleBackPress() {
        val type: String
        // Check if there are any stickers (editing done)
        val uri = viewModel.photoUri.value

        if (binding!!.sticker.stickerCount > 0) {
            // Show discard dialog if there are stickers
            discardDialog?.show()
            AnalyticsUtils.logEvent(this, "osv_popup_discard", null)
            type = "click_back_edited"
        } else {
            // Uri.EMPTY is the value written back when clearing, so both null and an empty URI
            // count as no photo here.
            if (uri != null && uri.toString().isNotEmpty()) {
                // Clear the photo URI if there is no sticker
                viewModel.photoUri.j(Uri.EMPTY)
                type = "click_back_detailed_photo"

            } else {
                // Navigate back to the home screen if URI is empty
                AnalyticsUtils.navigateBackWithAd(this, R.id.bald_detailed_fragment, "full_back_home")
                type = "click_back_bald_home"

            }
        }
        AnalyticsUtils.logEvent(this, type, null)


    }

    /** A sticker chosen in the sticker sheet is loaded onto the photo. */
    fun onStickerSelected(sticker: Sticker) {
        // Forwards to ScreenClickHandler with this fragment plus this method's own name and JVM
        // signature, then passes the chosen sticker through invoke.
        ScreenClickHandler(
            1, this, BaldFaceFragment::class.java, "onStickerSelected",
            "onStickerSelected(Lcom/lanvetra/pranksounds/funnyjoke/data/model/Sticker;)V", 0, 1
        ).invoke(sticker)
    }

    /** The sticker count decides whether the done button shows. */
    override fun onStickerAdded(sticker: StickerHandler) {
        // Pushes the current count into viewModel.logo, which setupData observes, so each addition
        // updates the observers.
        viewModel.logo.j(binding.sticker.stickerCount)
    }

    /**
     * Without camera permission it only requests it, and this call does not open the camera. With
     * permission it creates a file path under the app's private files directory and passes its
     * FileProvider URI as the capture output.
     */
    fun openCamera() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Request camera permission if not granted
            permissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            // Open camera to take a picture
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The whole capture step is skipped when no installed app can handle the capture
            // intent.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                val photoFile: File? = try {
                    val photoFolder =
                        File("${requireContext().filesDir.absolutePath}/HC/Photo")
                    // mkdirs creates the whole HC/Photo chain on first use.
                    if (!photoFolder.exists()) {
                        photoFolder.mkdirs()
                    }
                    // Uses the current time in milliseconds as the name, so captures taken at
                    // different moments don't overwrite each other.
                    File(photoFolder, "${System.currentTimeMillis()}.jpg")
                } catch (ex: IOException) {
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority comes from a string resource and has to match a declared
                    // FileProvider authority, or getUriForFile throws IllegalArgumentException.
                    photoUri = FileProvider.getUriForFile(
                        requireContext(),
                        getString(2132017242),
                        it
                    )
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                }

                // Launch camera activity to capture an image
                cameraLauncher.launch(intent)
            }
        }
        // Logged on every call, whether permission was requested, the camera launched or no camera
        // app was found.
        AnalyticsUtils.logEvent(this, "click_camera", null)
    }

}
