/*
 * Holds one onboarding page (id, title, description, image URL) as a Parcelable value and builds
 * the fixed three-page list in display order, so pages can travel in Bundles.
 */
package com.lanvetra.pranksounds.funnyjoke.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnBoardingScreen(
    val id: Int,
    val title : String,
    val des : String,
    val url : String,
) : Parcelable {
    companion object {
        private const val IMAGE = "file:///android_asset/placeholder/image.png"

        /** The pages the first run shows, in order. */
        @JvmStatic
        fun getEntries(): List<OnBoardingScreen> = listOf(
            OnBoardingScreen(1, "Prank sounds", "Air horns, farts and more at a tap.", IMAGE),
            OnBoardingScreen(2, "Fake video calls", "Get a call from Santa, the police or anyone you make.", IMAGE),
            OnBoardingScreen(3, "Bald and beard", "Put a bald head or a beard on any photo.", IMAGE),
        )
    }
}
