/*
 * Carries one track point and makes it Parcelable, so it can be written into a Parcel, as Intents
 * and Bundles do. The Parcel constructor must read the six values in exactly the order that
 * writeToParcel writes them. Swapping two lines on one side shifts every later field.
 */
package com.my.freight.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 轨迹点：经纬度、车牌、定位时间、速度（km/h）、海拔（m）
 */
@Keep
data class Location(
    val lat: Double?,
    val lon: Double?,
    val vno: String?,
    val positionTime: String?,
    val spd: Double?,
    val hgt: Double?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type marker with each value, so a null Double is written and read
        // back as null, which writeDouble could not do.
        parcel.writeValue(lat)
        parcel.writeValue(lon)
        parcel.writeString(vno)
        parcel.writeString(positionTime)
        parcel.writeValue(spd)
        parcel.writeValue(hgt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location = Location(parcel)

        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
    }
}
