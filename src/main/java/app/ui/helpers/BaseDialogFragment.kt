package app.ui.helpers

import android.app.AlertDialog
import androidx.viewbinding.ViewBinding
import app.shared.DialogBinding

open class BaseDialogFragment<T : ViewBinding> : BaseFragment<T>() {
    var permissionRequester: PermissionRequester? = null
    val viewModel: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider(this, 1))
    var binding2: DialogBinding? = null
    var alertDialog: AlertDialog? = null

    open fun onDialogReady() {}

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

    fun showDialog() {
        // Skipped without a live activity. Before setupViews, alertDialog is null and nothing
        // shows.
        if (activity == null || activity?.isFinishing == true) return
        alertDialog?.show()
    }
}
