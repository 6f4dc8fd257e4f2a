/*
 * Holds an optional tracking-open flag and an optional Location list, and moves both through
 * Android Parcels. writeToParcel writes the flag first and then the list, and the Parcel
 * constructor must read them back in that same order.
 */
package com.my.freight.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TrackBean(
    val isOpen: Boolean?,
    val locationList: List<Location>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.createTypedArrayList(Location.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(isOpen)
        parcel.writeTypedList(locationList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrackBean> {
        override fun createFromParcel(parcel: Parcel): TrackBean {
            return TrackBean(parcel)
        }

        override fun newArray(size: Int): Array<TrackBean?> {
            return arrayOfNulls(size)
        }
    }
}
