/*
 * An invoice line with nullable ids, VAT, amount, price, units and a description that Android can
 * pass between components as a Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, and the CREATOR companion rebuilds items from that stream.
 */
package com.gardalix.data.remote.dto.certificates

import android.os.Parcel
import android.os.Parcelable

import com.gardalix.data.remote.annotation.IgnoreJson
import com.gardalix.data.remote.entities.BaseEntity

data class InvoiceItem(
    @IgnoreJson
    var localId: Long? = null,
    var id: Long? = null,
    var certificateElementLocalId: Long? = null,
    var vat: Double = 0.0,
    var amount: Double = 1.0,
    var price: Double = 0.0,
    var units: Double = 1.0,
    var description: String? = null
) : BaseEntity(), Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them; the three ids use readValue so a
     * written null comes back as null rather than 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()
    ) {
        // The BaseEntity timestamps are not constructor parameters, so they are read only after
        // the primary constructor has run; in the stream they follow the description.
        createdAt = parcel.readString()
        updatedAt = parcel.readString()
        deletedAt = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(localId)
        parcel.writeValue(id)
        parcel.writeValue(certificateElementLocalId)
        parcel.writeDouble(vat)
        parcel.writeDouble(amount)
        parcel.writeDouble(price)
        parcel.writeDouble(units)
        parcel.writeString(description)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(deletedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceItem> {
        override fun createFromParcel(parcel: Parcel): InvoiceItem {
            return InvoiceItem(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceItem?> {
            return arrayOfNulls(size)
        }
    }
}
