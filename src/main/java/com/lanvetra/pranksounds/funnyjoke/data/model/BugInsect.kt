/*
 * Immutable record of four strings that moves between Android components through a Parcel.
 * writeToParcel and createFromParcel must use the same field order, or fields are read into the
 * wrong slots.
 */
package com.lanvetra.pranksounds.funnyjoke.data.model

import android.os.Parcel
import android.os.Parcelable

data class BugInsect(
   val id:String,
   val name:String,
   val preview:String,
   val url:String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(preview)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Java a static CREATOR field, which Android looks up to
     * rebuild parcels.
     */
    companion object CREATOR : Parcelable.Creator<BugInsect> {
        override fun createFromParcel(parcel: Parcel): BugInsect {
            // Each `!!` throws if a null string was written, which cannot happen because all four
            // fields are non-null.
            return BugInsect(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BugInsect?> {
            return arrayOfNulls(size)
        }
    }

}
