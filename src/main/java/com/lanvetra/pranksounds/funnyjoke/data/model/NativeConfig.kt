package com.lanvetra.pranksounds.funnyjoke.data.model

import X9.i_2
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NativeConfig(
    @i_2(name = "layout") val layout:String,
    @i_2(name = "background_color") val background:String,
    @i_2(name = "text_color_title") val textTitleColor:String,
    @i_2(name = "text_color_des") val textDesColor:String,
    @i_2(name = "show_dismiss_button_time") val timeShowDismissButton:Long
):Parcelable{

    /**
     * The write order must match the read order in Creator: four Strings, then the Long.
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
         * Placeholder with blank strings and a zero dismiss-button time.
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
