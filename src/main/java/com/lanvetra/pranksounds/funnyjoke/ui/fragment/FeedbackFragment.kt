/*
 * Collects free-text feedback. A text watcher shows the send button only while the field has text.
 * A click on that button shows a toast for blank input; otherwise it hands the trimmed text to
 * FeedbackSender and navigates back. The done button and back press both pop the back stack, and
 * onCreateView builds the binding by hand before setupViews reads it through binding!!.
 */
package com.lanvetra.pranksounds.funnyjoke.ui.fragment

import analytics.EventParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import com.facebook.appevents.AnalyticsUtils
import com.lanvetra.pranksounds.funnyjoke.R
import com.mbridge.msdk.dycreator.baseview.a_2
import app.ui.helpers.BaseFragment
import databinding.FeedbackBinding
import feedback.FeedbackSender
import app.dispatch2.DoneButtonContainer
import views.ViewFinder

/**
 * The fragment itself is the send button's click listener, and onClick dispatches on the view ID.
 */
class FeedbackFragment : BaseFragment<FeedbackBinding>(), View.OnClickListener {

    override fun setupViews() {
        (binding!!.status.doneTitle as TextView).text = requireContext().getText(2132017700)
        (binding!!.status.doneButton as FrameLayout).setOnClickListener {
            findNavController().popBackStack()
        }
        AnalyticsUtils.setOnBackPressed(this) {
            findNavController().popBackStack()
        }

        binding!!.confirm.setOnClickListener(this)
        // The send button shows while there is text; emptying the field hides it.
        binding!!.edtFeedBack.addTextChangedListener(onTextChanged = { s, _, _, _ ->
            if (s?.length!=0){
                binding!!.confirm.show()
            }else {
                binding!!.confirm.hide()
            }
        })
        AnalyticsUtils.logEvent(this, "osv_feedback", null)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // This ID must match the send button bound in onCreateView; a click from any other
            // view falls through and logs nothing.
            R.id.btn_confirm -> {
                if (binding!!.edtFeedBack.text.isNullOrBlank()){
                    AnalyticsUtils.showToast(this, getString(2132017341))
                }else{
                    // trim strips surrounding whitespace, so "  hi  " is sent as "hi".
                    val message = binding!!.edtFeedBack.text.toString().trim()
                    // Sending happens only while the fragment has a context; the navigation back
                    // below runs either way.
                    context?.run {
                        FeedbackSender(14).send(
                            message,
                            null,
                            null
                        )
                    }
                    AnalyticsUtils.navigateBack(this)
                }
                // Logged for every send-button click, whether the text was blank or sent.
                AnalyticsUtils.logEvent(this, "click_send_feedback", null)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds the layout by hand and reports the first required view that is missing.
        val view = layoutInflater.inflate(2131558573, null, false)
        // missingId is moved ahead of each lookup, so the exception names the first required view
        // that is absent.
        var missingId = 2131362001
        val confirm = ViewFinder.findChildViewById(2131362001, view) as Button?
        if (confirm != null) {
            missingId = 2131362155
            val edtFeedBack = ViewFinder.findChildViewById(2131362155, view) as EditText?
            if (edtFeedBack != null) {
                missingId = 2131363000
                val statusView = ViewFinder.findChildViewById<View>(2131363000, view)
                if (statusView != null) {
                    val status = DoneButtonContainer.bind(statusView)
                    val newBinding = FeedbackBinding(view as ConstraintLayout, confirm, edtFeedBack, status)
                    binding = newBinding
                    return newBinding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // Each resume passes FeedbackFragment as both screen_name and screen_class, with the event
        // name screen_view.
        a_2.e(context, context, "requireContext(...)")
            .b(EventParams.of(Pair("screen_name", "FeedbackFragment"),
                Pair("screen_class", "FeedbackFragment")), "screen_view")
    }

}
