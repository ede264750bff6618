/*
 * Carries an email request tied to a local certificate between Android components as a Parcelable.
 * The parcel constructor reads the fields in the exact order that writeToParcel writes them, and
 * turns null strings into empty ones.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class EmailDto constructor(
    val localCertificateId: Long,
    val subject: String = "",
    val toEmail: String = "",
    val ccEmail: String = "",
    val message: String = "",
    val certificateName: String = ""
) : Parcelable {
    /**
     * Adding, removing or reordering a field here needs the same change in writeToParcel, or the
     * fields read back will be shifted.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(localCertificateId)
        parcel.writeString(subject)
        parcel.writeString(toEmail)
        parcel.writeString(ccEmail)
        parcel.writeString(message)
        parcel.writeString(certificateName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmailDto> {
        override fun createFromParcel(parcel: Parcel): EmailDto {
            return EmailDto(parcel)
        }

        override fun newArray(size: Int): Array<EmailDto?> {
            return arrayOfNulls(size)
        }
    }
}
