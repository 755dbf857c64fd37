/*
 * Form screen for a custom call: it builds a local CallModel with a time-based id, wires the form
 * views to shared click, text and focus handlers, and shows or loads the native_new_caller ad. Two
 * activity-result launchers handle media picks. copyMediaToFiles copies a picked content Uri into
 * app-private storage and returns Uri.EMPTY on any failure. setupViews dereferences binding with
 * !!, so it needs onCreateView to have run first.
 */
package com.lanvetra.pranksounds.funnyjoke.ui.fragment

import app.ads.AdShowTask

import ads.manager.AdManager

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.X_2
import androidx.work.o_2

import app.ui.helpers.BaseFragment
import base.MediaPickCallback
import app.ui.helpers.TextChangeWatcher
import app.ui.helpers.ViewClickHandler

import com.facebook.appevents.AnalyticsUtils
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.data.model.CallModel
import com.mbridge.msdk.dycreator.baseview.a_2
import com.vungle.ads.l

import app.binding.AddCallModelBinding

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import app.listeners.FocusDispatcher

import fragment.lifecycle.CallbackObserver

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.prank.feature.CallModelViewModel

class AddNewCallModelFragment : BaseFragment<AddCallModelBinding>() {
    val viewModel: CallModelViewModel by viewModel()
    /**
     * The id is the current time in milliseconds cut to Int, which keeps the low 32 bits, so it
     * can be negative: 1,700,000,000,000 ms gives -807,049,216.
     */
    val callModel =
        CallModel(
            System.currentTimeMillis().toInt(),
            "",
            "",
            "",
            0,
            CallModel.LOCAL,
            ""
        )

    /**
     * Both launchers are field initializers because registerForActivityResult must be called
     * before the fragment starts; they share the X_2(3) contract and differ only in the
     * MediaPickCallback argument, 0 here and 1 below.
     */
    val imagePickerLauncher = registerForActivityResult(X_2(3), MediaPickCallback(this, 0))

    val videoPickerLauncher = registerForActivityResult(X_2(3), MediaPickCallback(this, 1))

    override fun setupData() {
        viewModel.firstState.observe(viewLifecycleOwner, CallbackObserver(4, o_2(this, 12)))
    }


    /**
     * Setup UI components and event listeners.
     */
    override fun setupViews() {
        // binding!! assumes onCreateView has already stored the inflated binding.
        binding!!.apply {
            includedBar.backButton.setOnClickListener(ViewClickHandler(this@AddNewCallModelFragment, 0))
            AnalyticsUtils.setOnBackPressed(this@AddNewCallModelFragment, l(this@AddNewCallModelFragment, 21)::run)
            (includedBar.titleText as TextView).text = AnalyticsUtils.getStringRes(this@AddNewCallModelFragment, R.string.lbl_custom_call)
            // All parts of the input row share ViewClickHandler variant 1, so a tap on any of them
            // has the same effect; the root uses variant 2.
            content.setOnClickListener(ViewClickHandler(this@AddNewCallModelFragment, 1))
            frame.setOnClickListener(ViewClickHandler(this@AddNewCallModelFragment, 1))
            title.setOnClickListener(ViewClickHandler(this@AddNewCallModelFragment, 1))
            badge.setOnClickListener(ViewClickHandler(this@AddNewCallModelFragment, 1))
            thumbnail.setOnClickListener(ViewClickHandler(this@AddNewCallModelFragment, 1))
            input.apply {
                setOnClickListener(ViewClickHandler(this@AddNewCallModelFragment, 1))
                addTextChangedListener(TextChangeWatcher(this@AddNewCallModelFragment, 0))
            }
            root.setOnClickListener(ViewClickHandler(this@AddNewCallModelFragment, 2))
            input.setOnFocusChangeListener(FocusDispatcher(this@AddNewCallModelFragment, 2))
        }
        AnalyticsUtils.logEvent(this, "osv_add_new", null)
        val nativeAd = binding!!.nativeAd
        val context = context
        // A detached fragment has no context, and then no ad is requested.
        if (context != null) {
            if (AdManager.instance == null) {
                AdManager.instance = AdManager(context)
            }
            val adManager = AdManager.instance!!
            // A native ad already loaded for native_new_caller is shown at once; otherwise a load
            // starts, and AdShowTask receives the manager, this fragment, the placement and the
            // container.
            if (adManager.isNativeLoaded("native_new_caller")) {
                adManager.showNative(this, "native_new_caller", nativeAd)
            } else {
                adManager.nativeLoader.load(
                    context,
                    "native_new_caller",
                    null,
                    AdShowTask(adManager, this, "native_new_caller", nativeAd, 1)
                )
            }
        }
    }

    /** The user chose to drop the new call: the form closes without storing it. */
    fun onDiscardChange() {
        AnalyticsUtils.navigateBack(this)
    }

    /**
     * Returns Uri.EMPTY when videoUri is null, no context is attached, the stream cannot be opened
     * or the copy fails; on success it returns a file Uri of the copy.
     */
    fun copyMediaToFiles(videoUri: Uri?, mediaType: String): Uri {
        val buf = ByteArray(1024)
        val inputStream: InputStream? =
            try {
                context?.contentResolver?.openInputStream(videoUri ?: return Uri.EMPTY)
                    ?: return Uri.EMPTY

            } catch (e: Exception) {
                return Uri.EMPTY
            }
        // rootDirectory is the target file, not a directory. Both branches write into
        // filesDir/HC/Video; only mediaType "image" gives a .jpg name, and any other value, such
        // as "video", gives .mp4, named by the current time in milliseconds.
        val rootDirectory: File = if (mediaType == "image") {
            val folder =
                File("${context?.filesDir?.absolutePath ?: return Uri.EMPTY}/HC/Video")
            if (!folder.exists()) {
                folder.mkdirs()
            }
            File(folder, "${System.currentTimeMillis()}.jpg")
        } else {
            val folder =
                File("${context?.filesDir?.absolutePath ?: return Uri.EMPTY}/HC/Video")
            if (!folder.exists()) {
                folder.mkdirs()
            }
            File(folder, "${System.currentTimeMillis()}.mp4")
        }

        // Copy errors are logged, the partial target file is removed and Uri.EMPTY is returned.
        try {
            // read returns -1 at the end of the stream, which ends the loop; a 2500-byte source is
            // written in chunks of 1024, 1024 and 452 bytes.
            inputStream?.use {
                FileOutputStream(rootDirectory).use { fileOutputStream ->
                    generateSequence { inputStream.read(buf) }.takeWhile { it > 0 }.forEach {
                        fileOutputStream.write(buf, 0, it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            rootDirectory.delete()
            return Uri.EMPTY
        }


        return rootDirectory.toUri()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = AddCallModelBinding.inflate(layoutInflater)
        // Stored in the base class field before the view is returned, which setupViews relies on.
        binding = viewBinding
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // Each resume logs a screen_view event with this fragment's name as both screen_name and
        // screen_class.
        a_2.e(context, context, "requireContext(...)").logEvent(
            bundleOf("screen_name" to "AddNewCallModelFragment", "screen_class" to "AddNewCallModelFragment"),
            "screen_view"
        )
    }
}
