package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * One level of a chain of record-group lists (customer, then job address, then appliance): the
 * data list group shown at this level and the level after it. A chain is created level by level
 * with Next; its last level (root) is the group the chain was started for, saved with Save.
 */
class RecordGroup3(val id: Long, next: RecordGroup3? = null) : Parcelable {

    /** The level after this one: a copy, so the level handed in (a list's own chain) stays as it was. */
    val next: RecordGroup3? = next?.let { level -> RecordGroup3(level.id, level.next).also { it.isLast = level.isLast; it.followsLevel = true } }

    val dataListGroupId: Long get() = id

    /** Set when this level is opened with nothing after it. */
    var isLast: Boolean = false

    val root: RecordGroup3 get() = next?.root ?: this

    /** A level with nothing after it: its list holds the children of the record it is opened under. */
    val isNested: Boolean get() = next == null

    /** Set on a level that comes after another one in its chain. */
    private var followsLevel = false

    /** A level of a chained creation: one that goes on with Next, or one that comes after another. */
    val isChained: Boolean get() = next != null || followsLevel

    /** A record opened on its own (not in a chained creation) shows its tabs. */
    val hasTabs: Boolean get() = next == null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(if (isLast) 1 else 0)
        parcel.writeInt(if (followsLevel) 1 else 0)
        parcel.writeParcelable(next, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RecordGroup3> {
        override fun createFromParcel(parcel: Parcel): RecordGroup3 {
            val id = parcel.readLong()
            val isLast = parcel.readInt() == 1
            val followsLevel = parcel.readInt() == 1
            val next = parcel.readParcelable<RecordGroup3>(RecordGroup3::class.java.classLoader)
            return RecordGroup3(id, next).also { it.isLast = isLast; it.followsLevel = followsLevel }
        }

        override fun newArray(size: Int): Array<RecordGroup3?> = arrayOfNulls(size)
    }
}

/** The record-group form names a chain level this way. */
typealias RecordGroupChain = RecordGroup3

/** Home opens a record-group chain under this name. */
typealias RecordGroup = RecordGroup3
