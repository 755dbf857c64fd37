package callbacks

import androidx.activity.result.ActivityResultCallback
import app.ui.helpers.BugInsectListObserver
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.BugInsectListFragment

/** Answer to a permission request; kind 19 is the bug list's camera permission. */
class PermissionResultCallback(val fragment: Any, val kind: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean) {
        when (kind) {
            // Granted opens the bug kept while asking; refused tells the user why nothing opens.
            else -> BugInsectListObserver(fragment as BugInsectListFragment, 0).invoke(granted)
        }
    }
}
