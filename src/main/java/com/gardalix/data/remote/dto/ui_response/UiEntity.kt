/*
 * Holds one UI record parsed by Gson, with snake_case keys mapped through SerializedName, and lets
 * it pass between Android components as a Parcelable. The Parcel constructor reads values by
 * position, so it must follow the order used in writeToParcel, and CREATOR sends every incoming
 * parcel to that constructor.
 */
package com.gardalix.data.remote.dto.ui_response

import android.os.Parcel
import android.os.Parcelable

import com.gardalix.data.remote.annotation.IgnoreJson
import com.google.gson.annotations.SerializedName

data class UiEntity(@SerializedName("id") var uiId: Long,
    var name: String? = null,
    var sequenceOrder: Long = 0,
    var properties: UiProperties? = null,
    @IgnoreJson var serverUpdatedAt: Long = 0,
    @IgnoreJson var userId: Long,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("updated_at") var updatedAt: String? = null,
    @SerializedName("deleted_at") var deletedAt: String? = null) : Parcelable {
    /**
     * Builds a bare record from the two ids alone. The name, properties and timestamp strings stay
     * null, and sequenceOrder and serverUpdatedAt start at 0.
     */
    constructor(uiId: Long, userId: Long) : this(uiId, null, 0, null, 0, userId)

    // properties are not carried through the parcel
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        null,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * Writes eight values in a fixed order. A new field must be written here and read at the same
     * position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uiId)
        parcel.writeString(name)
        parcel.writeLong(sequenceOrder)
        parcel.writeLong(serverUpdatedAt)
        parcel.writeLong(userId)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(deletedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UiEntity> {
        override fun createFromParcel(parcel: Parcel): UiEntity {
            return UiEntity(parcel)
        }

        override fun newArray(size: Int): Array<UiEntity?> {
            return arrayOfNulls(size)
        }
    }
}
