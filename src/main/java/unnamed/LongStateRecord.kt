/*
 * Snapshot record holding one Long; create copies the value to a new snapshot id, and assign
 * copies it from another record.
 */
package unnamed

class LongStateRecord(
    snapshotId: Long,
    var value: Long
) : StateRecord(snapshotId) {

    override fun create(snapshotId: Long): StateRecord {
        return LongStateRecord(snapshotId, value)
    }


    override fun assign(k: StateRecord) {
        value = (k as LongStateRecord).value
    }



}
