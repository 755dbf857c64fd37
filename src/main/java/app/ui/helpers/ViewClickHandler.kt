/*
 * Handles clicks on the add-call screen, chosen by id. Id 0 opens a discard-changes dialog bound
 * to the fragment's onDiscardChange. Id 1 dispatches on the clicked view to launch the video or
 * image picker, save the call model, clear the name or remove the chosen video. Any other id hides
 * the soft keyboard. Saving runs through an RxJava Completable that stores the model on the io
 * scheduler and delivers success or error on the main thread.
 */
package app.ui.helpers

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.bumptech.glide.f_2
import com.facebook.appevents.AnalyticsUtils
import com.facebook.applinks.b_2
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.AddNewCallModelFragment
import app.binding.AddCallModelBinding
import app.prank.feature.CallModelViewModel
import app.calls.SaveCompleteAction
import app.calls.SaveErrorConsumer
import app.calls.CallModelTask
import app.dialogs.DiscardChangesDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class ViewClickHandler(val fragment: AddNewCallModelFragment, val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                DiscardChangesDialog(fragment::onDiscardChange)
                    .show(fragment.childFragmentManager, null)
            }

            1 -> {
                // A null view or any view id not listed here does nothing.
                when (view?.id) {
                    R.id.upload_video -> {
                        AnalyticsUtils.logEvent(fragment, "click_upload_video_new", null)
                        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                            type = "video/*"
                            // The MIME array repeats the type filter for pickers that read
                            // EXTRA_MIME_TYPES instead of the intent type.
                            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("video/*"))
                        }
                        fragment.videoPickerLauncher.launch(intent)
                    }

                    R.id.upload_photo -> {
                        AnalyticsUtils.logEvent(fragment, "click_upload_photo_new", null)
                        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                            type = "image/*"
                            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
                        }
                        // The picked content comes back through the fragment's
                        // imagePickerLauncher, not through this handler.
                        fragment.imagePickerLauncher.launch(intent)
                    }

                    R.id.save -> {
                        // All three fields must be non-blank. For example, a name of only spaces
                        // shows the toast and saves nothing.
                        if (fragment.callModel.avatar.isBlank() || fragment.callModel.video.isBlank() || fragment.callModel.name.isBlank()) {
                            AnalyticsUtils.showToast(fragment, "Please fill all fields")
                        } else {
                            AnalyticsUtils.logEvent(fragment, "click_save_new_call", null)

                            // Store the call model on the io scheduler and report back on the main thread
                            val viewModel = fragment.viewModel
                            val disposable = Completable.fromCallable(
                                CallModelTask(viewModel.repository.dao, fragment.callModel, 1)
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(SaveCompleteAction(viewModel, 0), SaveErrorConsumer.INSTANCE)
                            f_2.c(disposable, viewModel)
                        }
                    }

                    R.id.caller_name_edit ->
                        AnalyticsUtils.logEvent(fragment, "click_fill_name_new", null)

                    // Empties both the input and the model's name, drops focus and hides the
                    // name's clear button.
                    R.id.caller_name_confirm -> {
                        with(fragment.binding as AddCallModelBinding) {
                            input.setText("")
                            fragment.callModel.name = ""

                            input.clearFocus()
                            b_2.hide(ivClearTextName)
                        }
                    }

                    R.id.remove_video -> {
                        with(fragment.binding as AddCallModelBinding) {
                            // Restores the add-video controls and hides the clear and upload
                            // buttons for the removed video.
                            b_2.show(ivAddVideo)
                            b_2.show(tvAddVideo)
                            b_2.hide(ivClearVideo)
                            b_2.hide(btnUploadVideo)
                        }
                        fragment.callModel.video = ""
                        // Resetting both the video and its duration means a later save sees a
                        // blank video and is refused until another video is picked.
                        fragment.callModel.duration = 0
                    }
                }
            }

            else -> {
                // Hides the keyboard only while an editor is accepting text. The window token
                // comes from the activity's currently focused view.
                val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isAcceptingText)
                    imm.hideSoftInputFromWindow(fragment.requireActivity().currentFocus?.windowToken, 0)
            }
        }
    }

}
