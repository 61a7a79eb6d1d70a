/*
 * Holds an Int in the snapshot state system and can write it to a Parcel. The value lives in a
 * chain of IntStateRecords that starts at record. Reads take the record readable in the current
 * snapshot. Writes go through Snapshots.overwritableRecord under Snapshots.lock and are then
 * reported. prependStateRecord replaces the head of the chain.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class ParcelableMutableIntState(
    value: Int,
) : StateObjectImpl(), Parcelable, MutableIntState, ValueHolder4, SnapshotObserver {

    @JvmField
    var record: IntStateRecord

    init {
        val snapshot = Snapshots.currentSnapshot()
        val first = IntStateRecord(snapshot.snapshotId(), value)
        // Outside the global snapshot a record with id 1 is chained after the first one.
        if (snapshot !is GlobalSnapshot) {
            first.next = IntStateRecord(1, value)
        }
        record = first
    }

    override fun getFirstStateRecord(): StateRecord {
        return record
    }

    override fun describeContents(): Int = 0

    override fun mergeRecords(
        previous: StateRecord?,
        current: StateRecord?,
        applied: StateRecord?
    ): StateRecord? {
        val b = current as IntStateRecord
        val c = applied as IntStateRecord
        // When two writes conflict, the merge keeps current only if both records hold the same
        // Int: 5 and 5 keep current, while 5 and 6 give null.
        return if (b.value == c.value) current else null
    }

    override fun getPolicy(): SnapshotMutationPolicy {
        return Policies.structuralEquality
    }

    override fun getValue(): Any? {
        return getIntValue()
    }

    override fun prependStateRecord(a: StateRecord?) {
        record = a as IntStateRecord
    }

    fun getIntValue(): Int {
        return (Snapshots.readable(record, this) as IntStateRecord).value
    }

    fun setIntValue(value: Int) {
        val current = Snapshots.current(record) as IntStateRecord
        // Writing the value already held does nothing, so no record is touched and no write is
        // reported.
        if (current.value != value) {
            val first = record
            val snapshot = synchronized(Snapshots.lock) {
                val writeSnapshot = Snapshots.currentSnapshot()
                (Snapshots.overwritableRecord(first, this, writeSnapshot, current) as IntStateRecord).value = value
                writeSnapshot
            }
            // notifyWrite runs after the lock is released, with the snapshot the record was
            // written in.
            Snapshots.notifyWrite(snapshot, this)
        }
    }

    override fun setValue(value: Any?) {
        // Any Number is accepted and truncated by toInt, so 2.9 stores 2; a value that is not a
        // Number throws ClassCastException.
        setIntValue((value as Number).toInt())
    }

    override fun toString(): String =
        "MutableIntState(value=" + (Snapshots.current(record) as IntStateRecord).value + ")@" + hashCode()

    override fun writeToParcel(p0: Parcel, p1: Int) {
        // Only the value readable in the current snapshot is written, not the record chain.
        p0.writeInt(getIntValue())
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableMutableIntState> =
            ParcelableCreator(28) as Parcelable.Creator<ParcelableMutableIntState>
    }
}
