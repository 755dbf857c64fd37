/*
 * Mutable call record that is parceled field by field in a fixed seven-value order. Location
 * defaults to REMOTE and tracking defaults to empty.
 */
package com.lanvetra.pranksounds.funnyjoke.data.model

import android.os.Parcel
import android.os.Parcelable

data class CallModel(
   var id: Int,
   var name: String,
   var avatar: String,
   var video: String,
   var duration: Long = 0L,
   var location:String = REMOTE,
   var tracking:String = ""
) : Parcelable{

    /**
     * The write order (int, three strings, long, two strings) must match the read order in
     * Creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(video)
        parcel.writeLong(duration)
        parcel.writeString(location)
        parcel.writeString(tracking)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * For example, empty() yields id 0, blank name, avatar and video, duration 0, location
         * "remote" and tracking "".
         */
        fun empty() = CallModel(0,"","","")

        @JvmField
        val CREATOR: Parcelable.Creator<CallModel> = Creator()

        val REMOTE = "remote"
        val LOCAL = "local"
    }

    class Creator : Parcelable.Creator<CallModel> {
        override fun createFromParcel(parcel: Parcel): CallModel {
            return CallModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CallModel?> {
            return arrayOfNulls(size)
        }
    }

}
