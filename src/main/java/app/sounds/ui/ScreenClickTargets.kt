package app.sounds.ui

import androidx.activity.result.ActivityResultLauncher
import com.lanvetra.pranksounds.funnyjoke.data.model.BugInsect
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.BugInsectListFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.TimerBombDetailFragment

// The members ScreenClickHandler reads from screens that name them otherwise.

/** Asks for the camera before a bug opens. */
val BugInsectListFragment.cameraPermissionLauncher: ActivityResultLauncher<Any>
    get() = permissionLauncher

/** The bug that opens once the camera permission is granted. */
var BugInsectListFragment.pendingInsect: BugInsect?
    get() = bugInsect
    set(value) {
        bugInsect = value
    }

/** A tap on one of the timer bomb screen's buttons. */
fun TimerBombDetailFragment.handleClick(view: android.view.View) = onClickListener(view)
