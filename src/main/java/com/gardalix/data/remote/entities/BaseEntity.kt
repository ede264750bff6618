/*
 * Parcelable base that holds the created, updated and deleted timestamps as strings. The parcel
 * constructor reads the three values in the order writeToParcel writes them, so the two must
 * change together.
 */
package com.gardalix.data.remote.entities

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
open class BaseEntity : Parcelable {
    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("deleted_at")
    var deletedAt: String? = null


    constructor()
    constructor(parcel: Parcel) : this() {
        createdAt = parcel.readString()
        updatedAt = parcel.readString()
        deletedAt = parcel.readString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, so a subclass instance never equals a plain BaseEntity.
        if (javaClass != other?.javaClass) return false
        other as BaseEntity
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (deletedAt != other.deletedAt) return false
        return true
    }

    /**
     * deletedAt is left out of the hash. This still agrees with equals, because objects that are
     * equal also match on both hashed fields.
     */
    override fun hashCode(): Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(deletedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Always rebuilds a plain BaseEntity from the three strings, whatever subclass wrote the
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<BaseEntity> {
        override fun createFromParcel(parcel: Parcel): BaseEntity {
            return BaseEntity(parcel)
        }

        override fun newArray(size: Int): Array<BaseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
