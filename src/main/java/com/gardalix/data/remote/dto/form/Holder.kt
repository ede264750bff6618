/*
 * Carries three nullable values (who, field and where) as a data class that can pass through an
 * Android Parcel. Custom equals and hashCode compare the field array by content, not by reference.
 * The Parcel constructor reads the values in the same order that writeToParcel writes them.
 */
package com.gardalix.data.remote.dto.form

import android.os.Parcel
import android.os.Parcelable

data class Holder(
    var who: String? = null,
    var field: Array<String>? = null,
    var where: String? = null
) : Parcelable {
    /**
     * Reads who, then the array, then where. Changing this order or the one in writeToParcel
     * without the other misaligns the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArray(),
        parcel.readString()) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Holder

        if (who != other.who) return false
        // Copied into a local so the null check smart-casts. Two null arrays count as equal, but a
        // null array and a non-null one do not.
        val field = this.field
        if (field != null) {
            val otherField = other.field ?: return false
            if (!field.contentEquals(otherField)) return false
        } else if (other.field != null) return false
        if (where != other.where) return false

        return true
    }

    override fun hashCode(): Int {
        var result = who?.hashCode() ?: 0
        // The content hash matches contentEquals, so holders that are equal also hash equally.
        result = 31 * result + (field?.contentHashCode() ?: 0)
        result = 31 * result + (where?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(who)
        parcel.writeStringArray(field)
        parcel.writeString(where)
    }

    /**
     * Android looks up a Parcelable's creator by the name CREATOR when rebuilding objects from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Holder> {
        override fun createFromParcel(parcel: Parcel): Holder {
            return Holder(parcel)
        }

        override fun newArray(size: Int): Array<Holder?> {
            return arrayOfNulls(size)
        }
    }


}
