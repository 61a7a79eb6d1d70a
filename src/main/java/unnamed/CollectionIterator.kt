/*
 * Iterates four kinds of source behind one MutableIterator, chosen by the constructor and kept in
 * kind. The sources are values from a ValueGenerator, elements of an IndexedMapView, elements of
 * an IndexedSetView, and keys of a Map chained through LinkedEntry links. The fields current and
 * second are reused per kind as a state flag, a yielded index, a sequence cursor or the next key.
 * For kind 2, SlotScanCoroutine writes each yielded slot index into current, and remove() then
 * deletes that index from the backing store.
 */
package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

class CollectionIterator<E> : MutableIterator<E> {

    val kind: Int
    val source: Any
    /**
     * For kind 0, -2 means no value yet, -1 means the last value was consumed, 0 means exhausted,
     * and 1 means a value waits in second. For kinds 1 and 2 it is a slot index or -1. For kind 3
     * it counts the keys returned so far.
     */
    var current: Int = 0
    var second: Any? = null

    constructor(generator: ValueGenerator) {
        kind = 0
        source = generator
        current = -2
    }

    constructor(mapView: IndexedMapView) {
        kind = 1
        source = mapView
        current = -1
        second = SequenceBuilders.iteratorOf(MapScanCoroutine(mapView, this, null))
    }

    constructor(setView: IndexedSetView) {
        kind = 2
        source = setView
        current = -1
        second = SequenceBuilders.iteratorOf(SlotScanCoroutine(setView, this, null))
    }

    constructor(first: Any?, map: Map<*, *>) {
        kind = 3
        source = map
        second = first
    }

    /**
     * Used only by kind 0. The first call asks the seed supplier, and later calls map the previous
     * value. A null result ends the sequence by setting current to 0.
     */
    fun advance() {
        val generator = source as ValueGenerator
        val next = if (current == -2) {
            // Never computed a value.
            (generator.seedFunction as ValueSupplier).get()
        } else {
            // Computed a value before.
            val valueStorage = generator.nextFunction as ValueMapper
            valueStorage.map(second!!)
        }
        second = next
        current = if (next == null) 0 else 1
    }

    override fun hasNext(): Boolean =
        when (kind) {
            0 -> {
                if (current < 0) advance()
                current == 1
            }
            1 -> (second as SequenceCursor).hasNext()
            2 -> (second as SequenceCursor).hasNext()
            else -> current < (source as Map<*, *>).size
        }

    @Suppress("UNCHECKED_CAST")
    override fun next(): E {
        when (kind) {
            0 -> {
                if (current < 0) advance()
                if (current == 0) throw NoSuchElementException()
                val result = second
                // Marks the value as consumed, so the next hasNext() or next() computes the
                // following one.
                current = -1
                return result as E
            }
            1 -> return (second as SequenceCursor).next() as E
            2 -> return (second as SequenceCursor).next() as E
            else -> {
                // Kind 3 stops once as many keys were returned as the map holds, whatever the
                // chain still links to.
                if (!hasNext()) throw NoSuchElementException()
                val element = second
                current++
                val currentValue = (source as Map<Any?, Any?>).get(element)
                if (currentValue != null) {
                    // The map's value for this key is its LinkedEntry, and its next link gives the
                    // key for the following call.
                    second = (currentValue as LinkedEntry).next
                    return element as E
                } else {
                    // The element was not found in the hash table.
                    throw ConcurrentModificationException(
                        "Hash code of an element ($element) has changed after it was added " +
                            "to the persistent set."
                    )
                }
            }
        }
    }

    override fun remove() {
        when (kind) {
            0 -> throw UnsupportedOperationException(
                "Operation is not supported for read-only collection"
            )
            1 -> {
                val index = current
                // -1 means there is nothing to remove, either before the first next() or right
                // after a removal. A repeated remove() therefore does nothing.
                if (index != -1) {
                    (source as IndexedMapView).backing.removeAt(index)
                    current = -1
                }
            }
            2 -> {
                val index = current
                if (index != -1) {
                    (source as IndexedSetView).backing.removeAt(index)
                    current = -1
                }
            }
            else -> throw UnsupportedOperationException(
                "Operation is not supported for read-only collection"
            )
        }
    }

}
