/*
 * Holds one Float as snapshot-aware state. The value lives in a chain of StakeValueHolder records
 * headed by record: reads resolve through readable(), and writes go through overwritable() under
 * lock and then call notifyWrite. Conflicting writes merge only when both sides hold the same
 * value, and parceling writes just the current float.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class AnimatableValue(value: Float) : SnapshotStateHolder(), Parcelable, PolicyHolder, MutableValue<Float>, FloatValueHolder {

    /**
     * Head of the record chain. prependStateRecord replaces it, so it is whichever record was last
     * prepended.
     */
    var record: StakeValueHolder = currentSnapshot().let { snapshot ->
        StakeValueHolder(snapshot.id, value).apply {
            // Outside the root snapshot a base record with id 1 is kept as well
            if (snapshot !is RootSnapshot) {
                next = StakeValueHolder(1, value)
            }
        }
    }

    override fun getFirstStateRecord(): ValueRecord {
        return record
    }

    override fun prependStateRecord(value: ValueRecord) {
        record = value as StakeValueHolder
    }


    override fun getPolicy(): MutationPolicy = SnapshotMutationPolicies.structuralEqualityPolicy

    override fun getValue(): Float = readValue

    override fun setValue(value: Float) {
        readValue = value
    }

    var readValue: Float
        get() = readable(record, this).value
        set(value) {
            val current = record.current()
            // Writing the value the current record already holds returns before any record or
            // write notification is made.
            if (current.value == value) return

            val first = record
            val snapshot: SnapshotBase
            synchronized(lock) {
                snapshot = currentSnapshot()
                overwritable(first, this, snapshot, current).value = value
            }
            notifyWrite(snapshot, this)
        }

    override fun toString() = "MutableFloatState(value=${record.current().value})@${hashCode()}"


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(readValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnimatableValue> = StateParcelCreator(27)
    }

    /**
     * Current 1.0 and applied 1.0 keep current; 1.0 against 2.0 returns null, which leaves the
     * conflict unmerged.
     */
    override fun mergeRecords(
        previous: ValueRecord, current: ValueRecord, applied: ValueRecord
    ): ValueRecord? = if ((current as StakeValueHolder).value == (applied as StakeValueHolder).value) { current } else { null }
}
