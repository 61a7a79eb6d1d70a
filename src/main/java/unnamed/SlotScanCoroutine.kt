/*
 * A suspending generator that walks an IndexedSetView's backing store group by group and yields
 * each occupied element to a SequenceCursor. Each metadata Long covers a group of slots with one
 * control byte each, read from the low end. A slot counts as occupied when its byte is below 128.
 * Before each yield the scan state is saved in fields and label is set to 1, so the next resume
 * continues after the yielded slot.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SlotScanCoroutine(
    val source: IndexedSetView,
    val iterator: CollectionIterator<*>,
    continuation: Resumable?
) : ScopedSuspendingLambda(2, continuation), BinaryFunction {

    var cursor: CollectionIterator<*>? = null
    var table: IndexedSetView? = null
    var controls: LongArray? = null
    var lastIndex = 0
    var groupIndex = 0
    var slotCount = 0
    var slot: Int = 0
    var bits: Long = 0
    var label = 0
    /**
     * Holds the SequenceCursor passed as receiver through create(), and emit() is called on it.
     */
    var consumer: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as SequenceCursor?
        return (create(p2 as Resumable?, scope) as SlotScanCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Resumable?, receiver: Any?): Resumable {
        val coroutine = SlotScanCoroutine(source, iterator, completion)
        coroutine.consumer = receiver
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        var slotIndex: Int
        var groupSize: Int
        var groupBits: Long
        var group: Int
        val last: Int
        val metadata: LongArray
        val set: IndexedSetView
        val target: CollectionIterator<*>
        val scope: SequenceCursor
        var found = false
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            slotIndex = slot
            groupSize = slotCount
            groupBits = bits
            group = groupIndex
            last = lastIndex
            metadata = controls!!
            set = table!!
            target = cursor!!
            scope = consumer as SequenceCursor
            ResultChecks.throwOnFailure(result)
            // Continue after the slot that was yielded last.
            while (true) {
                // Dropping the yielded slot's byte brings the next slot's byte to the low end.
                groupBits = groupBits shr 8
                if (++slotIndex >= groupSize) {
                    // Only a full group of eight that is not the last group moves on to the next
                    // group. Otherwise the sequence ends.
                    if (groupSize == 8 && group != last) {
                        group++
                        break
                    }
                    return Unit
                }
                if ((0xffL and groupBits) < 128L) {
                    found = true
                    break
                }
            }
        } else {
            ResultChecks.throwOnFailure(result)
            scope = consumer as SequenceCursor
            set = source
            metadata = set.backing.metadata
            // The final metadata entry is never scanned. With fewer than two entries, nothing is
            // yielded.
            last = metadata.size - 2
            if (last < 0) return Unit
            target = iterator
            group = 0
            slotIndex = 0
            groupSize = 0
            groupBits = 0L
        }

        if (!found) {
            scanLoop@ while (true) {
                groupBits = metadata[group]
                // Groups without any occupied slot are skipped.
                if (((groupBits.inv() shl 7) and groupBits and -9187201950435737472L) != -9187201950435737472L) {
                    slotIndex = 0
                    // This is 8 while group < last and 7 when group == last. For example, group 3
                    // and last 3 give 8 - 1 = 7, so the last group scans only seven slots.
                    groupSize = 8 - ((group - last).inv() ushr 31)
                    while (slotIndex < groupSize) {
                        if ((0xffL and groupBits) < 128L) break@scanLoop
                        groupBits = groupBits shr 8
                        slotIndex++
                    }
                    // Reaching here in the last group means it held no occupied slot.
                    if (groupSize != 8) return Unit
                }
                if (group == last) return Unit
                group++
            }
        }

        // For example, group 2 and slot 5 yield index 21. CollectionIterator.remove() uses this
        // index.
        val indexToYield = (group shl 3) + slotIndex
        target.current = indexToYield
        val element = set.backing.elements[indexToYield]
        consumer = scope
        cursor = target
        table = set
        controls = metadata
        lastIndex = last
        groupIndex = group
        bits = groupBits
        slotCount = groupSize
        slot = slotIndex
        label = 1
        scope.emit(this, element)
        return COROUTINE_SUSPENDED
    }
}
