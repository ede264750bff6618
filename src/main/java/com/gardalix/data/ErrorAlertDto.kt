/*
 * Holds an error alert read by Gson from snake_case JSON keys: a title, text, button caption and
 * link, and a list of extra links. It is Parcelable so it can be passed through Intents or
 * Bundles. Each class writes and reads its fields in one fixed order.
 */
package com.gardalix.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ErrorAlertDto(
    @SerializedName("alert_title") val alertTitle: String?,
    @SerializedName("alert_text") val alertText: String?,
    @SerializedName("button_caption") val buttonCaption: String?,
    @SerializedName("button_link") val buttonLink: String?,
    @SerializedName("links") val links: List<Link>?
) : Parcelable {
    /**
     * Fields are read in the exact order writeToParcel writes them, and reordering either side
     * shifts every later field. A null links list written by writeTypedList comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(Link)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alertTitle)
        parcel.writeString(alertText)
        parcel.writeString(buttonCaption)
        parcel.writeString(buttonLink)
        parcel.writeTypedList(links)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It must be named CREATOR because Android finds this static field by that name when it
     * rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ErrorAlertDto> {
        override fun createFromParcel(parcel: Parcel): ErrorAlertDto {
            return ErrorAlertDto(parcel)
        }

        override fun newArray(size: Int): Array<ErrorAlertDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Link has no SerializedName annotations, so Gson matches its JSON keys to the property names
     * title, link and color as they stand.
     */
    data class Link(
        val title: String?,
        val link: String?,
        val color: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(link)
            parcel.writeString(color)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Link> {
            override fun createFromParcel(parcel: Parcel): Link {
                return Link(parcel)
            }

            override fun newArray(size: Int): Array<Link?> {
                return arrayOfNulls(size)
            }
        }
    }
}
