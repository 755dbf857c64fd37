package app.ui.rate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvetra.pranksounds.funnyjoke.R

/**
 * Asks the user to rate the app (arguments "appName" and "email"). Four or five stars open the
 * app's store page; fewer open a mail to the support address. "Later" only closes the sheet.
 */
class RateAppBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_rate_app, container, false)
        val appName = arguments?.getString("appName").orEmpty()
        val email = arguments?.getString("email").orEmpty()
        view.findViewById<TextView>(R.id.tvRateTitle).text = getString(R.string.rate_app_title, appName)
        val ratingBar = view.findViewById<RatingBar>(R.id.ratingBar)
        view.findViewById<Button>(R.id.btnRateLater).setOnClickListener { dismiss() }
        view.findViewById<Button>(R.id.btnRateSubmit).setOnClickListener {
            if (ratingBar.rating >= 4f) openStorePage() else writeToSupport(email, appName)
            dismiss()
        }
        return view
    }

    private fun openStorePage() {
        val packageName = requireContext().packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    private fun writeToSupport(email: String, appName: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.rate_app_mail_subject, appName))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
