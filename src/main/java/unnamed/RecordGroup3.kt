package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * One level of a chain of record-group lists (customer, then job address, then appliance): the
 * data list group shown at this level and the level after it. Every level knows the chain's first
 * level (root); a chain of more than one level is nested.
 */
class RecordGroup3(val id: Long, val next: RecordGroup3? = null) : Parcelable {

    val dataListGroupId: Long get() = id

    /** Set when this level is opened with nothing after it. */
    var isLast: Boolean = false

    var root: RecordGroup3 = this
        private set

    val isNested: Boolean get() = next != null

    /** The record-group form's name for isNested: a chain that goes on with Next. */
    val isChained: Boolean get() = isNested

    /** A record opened on its own (not in a chained creation) shows its tabs. */
    val hasTabs: Boolean get() = !isNested

    init {
        var level = next
        while (level != null) {
            level.root = this
            level = level.next
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(if (isLast) 1 else 0)
        parcel.writeParcelable(next, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RecordGroup3> {
        override fun createFromParcel(parcel: Parcel): RecordGroup3 {
            val id = parcel.readLong()
            val isLast = parcel.readInt() == 1
            val next = parcel.readParcelable<RecordGroup3>(RecordGroup3::class.java.classLoader)
            return RecordGroup3(id, next).also { it.isLast = isLast }
        }

        override fun newArray(size: Int): Array<RecordGroup3?> = arrayOfNulls(size)
    }
}

/** The record-group form names a chain level this way. */
typealias RecordGroupChain = RecordGroup3

/** Home opens a record-group chain under this name. */
typealias RecordGroup = RecordGroup3
