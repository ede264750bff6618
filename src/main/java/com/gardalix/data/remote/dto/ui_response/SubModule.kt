/*
 * Describes a sub-module tab with an optional icon, read from JSON and made Parcelable.
 * writeToParcel and the Parcel constructor must keep one field order: the nested icon first, then
 * module, then tabName.
 */
package com.gardalix.data.remote.dto.ui_response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubModule(
    @SerializedName("icon")
    val icon: Icon?,
    @SerializedName("module")
    val module: String?,
    @SerializedName("tab_name")
    val tabName: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(icon, flags)
        parcel.writeString(module)
        parcel.writeString(tabName)
    }

    /**
     * Uses Icon's class loader so Icon's CREATOR can be found, and a null icon written by
     * writeParcelable comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Icon?>(Icon::class.java.getClassLoader()),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubModule> {
        override fun createFromParcel(parcel: Parcel): SubModule {
            return SubModule(parcel)
        }

        override fun newArray(size: Int): Array<SubModule?> {
            return arrayOfNulls(size)
        }
    }
}
