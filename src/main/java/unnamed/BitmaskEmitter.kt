package unnamed

/**
 * Yields every id held by a [ListCollector]: the extra ids first, then the ids
 * marked in the low bit mask, then those marked in the high bit mask.
 */
class BitmaskEmitter(private val owner: ListCollector): AtomicOpProbe {
    override suspend operator fun invoke(probe: YieldScope) {
        val capacity = owner.highBits
        val offset = owner.baseId
        val remaining = owner.lowBits
        val oddSpills = owner.extraIds

        if (oddSpills != null) {
            for (idx in oddSpills.indices) {
                probe.yieldValue(oddSpills[idx])
            }
        }
        // Bit i of the low mask yields baseId + i and bit i of the high mask baseId + 64 + i; e.g.
        // baseId 10 with low mask 0b101 gives 10 and 12.
        if (remaining != 0L) {
            for (i in 0..63) {
                if (remaining and (1L shl i) != 0L) {
                    probe.yieldValue(offset + i)
                }
            }
        }
        if (capacity != 0L) {
            for (i in 0..63) {
                if (capacity and (1L shl i) != 0L) {
                    probe.yieldValue(offset + i + 64)
                }
            }
        }
    }
}
