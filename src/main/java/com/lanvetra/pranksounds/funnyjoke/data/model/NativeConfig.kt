/*
 * Display settings for a layout, parsed by Moshi from snake_case JSON keys and passed on through a
 * Parcel. Every field is required, so the JSON must supply all five values for a successful parse.
 */
package com.lanvetra.pranksounds.funnyjoke.data.model

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NativeConfig(
    @Json(name = "layout") val layout:String,
    @Json(name = "background_color") val background:String,
    @Json(name = "text_color_title") val textTitleColor:String,
    @Json(name = "text_color_des") val textDesColor:String,
    @Json(name = "show_dismiss_button_time") val timeShowDismissButton:Long
):Parcelable{

    /**
     * Four strings are written and then the long; createFromParcel reads them back in this exact
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(layout)
        parcel.writeString(background)
        parcel.writeString(textTitleColor)
        parcel.writeString(textDesColor)
        parcel.writeLong(timeShowDismissButton)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NativeConfig> = Creator()

        /**
         * For example, empty() gives a placeholder with four blank strings and 0 for the
         * dismiss-button time.
         */
        fun empty() = NativeConfig("","","","",0L)
    }

    class Creator : Parcelable.Creator<NativeConfig> {
        override fun createFromParcel(parcel: Parcel): NativeConfig {
            return NativeConfig(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<NativeConfig?> {
            return arrayOfNulls(size)
        }
    }
}
