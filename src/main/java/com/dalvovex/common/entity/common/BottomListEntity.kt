/*
 * A Parcelable list row holding an id, a name, check and clickable flags and an optional payload.
 * writeToParcel writes the fields in a fixed order, and createFromParcel must read them back in
 * that same order.
 */
package com.dalvovex.common.entity.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BottomListEntity(val id: Int?, val name: String?, var isCheck: Boolean = false,
                            var isCanClick: Boolean = true,
                            var data: Any? = null) :
    Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0 marks a null id, a 1 is followed by the id itself
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(name)
        // Booleans are stored as 1 or 0 and read back as true for any nonzero value.
        out.writeInt(if (isCheck) 1 else 0)
        out.writeInt(if (isCanClick) 1 else 0)
        // data must be a type Parcel.writeValue accepts, or writing fails; it is read back with
        // this class's class loader.
        out.writeValue(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BottomListEntity> {
        override fun createFromParcel(parcel: Parcel): BottomListEntity {
            // Constructor arguments are evaluated left to right, so the reads follow the write
            // order: marker, the id when the marker is 1, then name, isCheck, isCanClick and data.
            return BottomListEntity(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readValue(BottomListEntity::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<BottomListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
