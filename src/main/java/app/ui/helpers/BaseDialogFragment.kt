package app.ui.helpers

import android.app.AlertDialog
import androidx.viewbinding.ViewBinding
import ads.manager.AdManager
import app.shared.DialogBinding
import com.facebook.appevents.AnalyticsUtils

open class BaseDialogFragment<T : ViewBinding> : BaseFragment<T>() {
    var permissionRequester: PermissionRequester? = null
    val audioViewModel: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider(this, 1))
    var binding2: DialogBinding? = null
    var alertDialog: AlertDialog? = null

    open fun onDialogReady() {}

    /** Whether the list shows native ads between its items. */
    fun isNativeAdEnabled() = isNativeCategoryEnabled()

    /** Loads the interstitial shown when an item of the list is opened, so it is ready by then. */
    fun preloadAds() {
        val activity = activity ?: return
        AdManager.getInstance(activity).interstitialManager.load(activity, "full_category", null)
    }

    /**
     * Replaces the parent's setupViews. The dialog is only built here and is shown by showDialog.
     */
    override fun setupViews() {
        val v = layoutInflater.inflate(2131558547, null, false)
        binding2 = DialogBinding.bind(v)
        alertDialog = AlertDialog.Builder(
            requireContext(),
            2132083018
        )
            .setView(binding2!!.root)
            .setCancelable(true)
            .create()

        // The button only calls onDialogReady and does not dismiss the dialog.
        binding2!!.button.setOnClickListener {
            onDialogReady()
        }

    }

    /** Tells the user that the sounds cannot load without a connection; its button retries. */
    fun showNetworkError() = showDialog()

    /** Leaves the screen, if it is still shown. */
    fun safeDismiss() {
        if (isAdded && !isStateSaved) AnalyticsUtils.navigateBack(this)
    }

    /** A sound played: the rate prompt becomes due for the next list screen. */
    fun onSoundPlayed() = scheduleRateApp()

    fun showDialog() {
        // Skipped without a live activity. Before setupViews, alertDialog is null and nothing
        // shows.
        if (activity == null || activity?.isFinishing == true) return
        alertDialog?.show()
    }
}
