/*
 * Models a lookup record that moves between Android components as a Parcel and carries Gson names
 * for its timestamp keys. The Parcel constructor and writeToParcel must handle the same fields in
 * the same order. Each nullable Long is written as a presence byte of 0 or 1, followed by the
 * value only when the byte is 1. Strings are written directly, and the LookupType goes last as its
 * enum name. equals and hashCode both cover all thirteen fields, including local ones such as
 * localId and needToDelete.
 */
package com.gardalix.data.remote.dto.records_lookups

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.gardalix.data.LookupType
import com.gardalix.data.remote.annotation.IgnoreJson
import com.google.gson.annotations.SerializedName

import java.util.Objects

open class RecordLookup : Parcelable {
    var type: LookupType? = null

    @IgnoreJson
    var localId: Long? = null

    //* value if exists on server
    var serverId: Long? = null

    var dataListDefaultId: Long? = null
    var parentLookup: ParentLookup? = null

    @SerializedName(value = "created_at")
    var createdAt: String? = null

    @SerializedName(value = "updated_at")
    var updatedAt: String? = null

    @SerializedName(value = "deleted_at")
    var deletedAt: String? = null
    var data: String? = null
    var title: String? = null
    var userId: Long? = null

    var localUpdatedAt: Long? = null
    var needToDelete: Boolean = false

    constructor()
    /**
     * Reads fields in the exact order writeToParcel wrote them, so changing the order on one side
     * only shifts every later value. A presence byte of 0 means the Long was null, and then no
     * readLong runs for it.
     */
    protected constructor(`in`: Parcel) {
        localId = if (`in`.readByte().toInt() == 0) null else `in`.readLong()
        serverId = if (`in`.readByte().toInt() == 0) null else `in`.readLong()
        dataListDefaultId = if (`in`.readByte().toInt() == 0) null else `in`.readLong()
        // Passes ParentLookup's class loader so the nested parcelable can be rebuilt.
        parentLookup = `in`.readParcelable(ParentLookup::class.java.getClassLoader())
        createdAt = `in`.readString()
        updatedAt = `in`.readString()
        deletedAt = `in`.readString()
        data = `in`.readString()
        title = `in`.readString()
        userId = if (`in`.readByte().toInt() == 0) null else `in`.readLong()
        localUpdatedAt = if (`in`.readByte().toInt() == 0) null else `in`.readLong()
        // Any nonzero byte reads back as true.
        needToDelete = `in`.readByte().toInt() != 0
        // A null name stays null, but a name missing from LookupType makes valueOf throw
        // IllegalArgumentException.
        type = `in`.readString()?.let { LookupType.valueOf(it) }
    }

    /**
     * The runtime class check means a subclass instance never equals a plain RecordLookup.
     * parentLookup is compared through its own equals.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that: RecordLookup = o as RecordLookup
        return (needToDelete == that.needToDelete
                && localId == that.localId
                && serverId == that.serverId
                && type === that.type
                && dataListDefaultId == that.dataListDefaultId
                && parentLookup == that.parentLookup
                && createdAt == that.createdAt
                && updatedAt == that.updatedAt
                && deletedAt == that.deletedAt
                && data == that.data
                && title == that.title
                && userId == that.userId
                && localUpdatedAt == that.localUpdatedAt)
    }

    /**
     * Prefers title for display and falls back to data when title is null or empty, and data may
     * itself be null. For example, title "" with data "Red" gives "Red".
     */
    fun getLabelForView(): String? {
        return if (!TextUtils.isEmpty(title)) title else data
    }

    /**
     * Hashes the same thirteen fields that equals compares, so equal lookups get equal hashes.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            localId, serverId, type, dataListDefaultId, parentLookup,
            createdAt, updatedAt, deletedAt, data, title, userId, localUpdatedAt, needToDelete
        )
    }

    override fun toString(): String {
        return ("RecordLookup{"
                + "localId=" + localId
                + ", serverId=" + serverId
                + ", type=" + type
                + ", dataListDefaultId=" + dataListDefaultId
                + ", parentLookup=" + parentLookup
                + ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", deletedAt='" + deletedAt + '\'' +
                ", data='" + data + '\'' +
                ", title='" + title + '\'' +
                ", userId=" + userId +
                ", localUpdatedAt=" + localUpdatedAt +
                ", needToDelete=" + needToDelete +
                '}')
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each nullable Long as a presence byte and then its value, so serverId 42 becomes byte
     * 1 followed by long 42, while null becomes byte 0 alone. This order must stay in step with
     * the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (localId == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeLong(localId!!)
        }
        if (serverId == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeLong(serverId!!)
        }
        if (dataListDefaultId == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeLong(dataListDefaultId!!)
        }
        // Writes the nested ParentLookup with the same flags; a null parentLookup comes back as
        // null.
        dest.writeParcelable(parentLookup, flags)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        dest.writeString(deletedAt)
        dest.writeString(data)
        dest.writeString(title)
        if (userId == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeLong(userId!!)
        }
        if (localUpdatedAt == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeLong(localUpdatedAt!!)
        }
        // needToDelete is written as byte 1 or 0.
        dest.writeByte(if (needToDelete) 1.toByte() else 0.toByte())
        // Written last as the enum name, or null when type is unset, to match the final read in
        // the constructor.
        dest.writeString(type?.name)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up to rebuild
         * RecordLookup instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RecordLookup> = object : Parcelable.Creator<RecordLookup> {
            override fun createFromParcel(parcel: Parcel): RecordLookup {
                return RecordLookup(parcel)
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<RecordLookup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
