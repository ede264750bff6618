/*
 * Carries a parent lookup's ids and type between Android components as a Parcelable. writeToParcel
 * and CREATOR must keep the same field order: local id, then server id, then the type's enum name.
 */
package com.gardalix.data.remote.dto.records_lookups

import android.os.Parcel
import android.os.Parcelable
import com.gardalix.data.LookupType

/**
 * The lookup a record lookup hangs under, by its local and its server id.
 */
data class ParentLookup(
    var localParentLookupId: Long? = null,
    var serverParentLookupId: Long? = null,
    var parentType: LookupType? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue keeps nulls, so an unset id reads back as null rather than 0.
        dest.writeValue(localParentLookupId)
        dest.writeValue(serverParentLookupId)
        dest.writeString(parentType?.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentLookup> = object : Parcelable.Creator<ParentLookup> {
            // A null name gives a null type, while a name that is not in LookupType makes valueOf
            // throw.
            override fun createFromParcel(parcel: Parcel): ParentLookup = ParentLookup(
                parcel.readValue(Long::class.java.classLoader) as Long?,
                parcel.readValue(Long::class.java.classLoader) as Long?,
                parcel.readString()?.let { LookupType.valueOf(it) }
            )

            override fun newArray(size: Int): Array<ParentLookup?> = arrayOfNulls(size)
        }
    }
}
