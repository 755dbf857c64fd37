package com.facebook.applinks

import android.view.View

/** Click helpers (b_2.v under a readable name). */
object ClickUtils {
    @JvmStatic
    fun setSafeClickListener(view: View, onClick: (View) -> Unit) = b_2.setOnClick(view, onClick)
}
