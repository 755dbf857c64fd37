package com.lanvetra.pranksounds.funnyjoke.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.helpers.BugInsectsCameraStarter
import com.facebook.appevents.AnalyticsUtils
import com.lanvetra.pranksounds.funnyjoke.R

// Small steps the screens of this package call by name.

/** Shows the view. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view, giving up its room. */
fun View.hide() {
    visibility = View.GONE
}

/** Binds the front camera's preview to the screen now (the provider is ready by then). */
fun BugInsectsCameraFragment.startCamera() {
    BugInsectsCameraStarter(this, 1).run()
}

/** Tells the user that slow work (a save) has started. */
fun Fragment.showLoading() {
    AnalyticsUtils.showToast(this, getString(R.string.saving))
}

/** The argument key of the bomb a timer bomb screen shows. */
const val ARG_TIMER_BOMB = "bomb"

/** The Parcelable stored under key, if it is a T. */
@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = getParcelable(key) as? T
