package com.lanvetra.pranksounds.funnyjoke.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcel code is generated from the constructor properties, so Bundles can carry it.
 */
@Parcelize
data class OnBoardingScreen(
    val id: Int,
    val title : String,
    val des : String,
    val url : String,
) : Parcelable
