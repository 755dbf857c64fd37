package com.facebook.appevents

import android.widget.ImageView

/** Loads an image of the app's data into a view (n_2.r under a readable name). */
object ImageLoader {
    @JvmStatic
    fun loadImage(view: ImageView, path: String?) = n_2.loadImage(view, path)
}
