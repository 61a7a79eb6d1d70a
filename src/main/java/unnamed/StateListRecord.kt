/*
 * Holds one snapshot's version of a state list and its modification and structural change
 * counters; assign copies all three under the snapshot lock, and create shares the list reference.
 */
package unnamed

/** Snapshot value record. */
internal class StateListStateRecord(
    snapshotId: Long, @JvmField var list: PersistentItemList
) : SnapshotRecord(snapshotId) {
    @JvmField
    var modificationCount: Int = 0

    @JvmField
    var structuralChangeCount: Int = 0

    override fun assign(value: SnapshotRecord) {
        synchronized(SnapshotLock.lock) {
            this.list = (value as StateListStateRecord).list
            this.modificationCount = value.modificationCount
            this.structuralChangeCount = value.structuralChangeCount
        }
    }

    override fun create(snapshotId: Long): SnapshotRecord = StateListStateRecord(snapshotId, list)
}
