/*
 * Lets nested scrolling drive a DragState along the vertical axis. Negative scroll before the
 * child scrolls moves the offset, and so does any leftover scroll after it. Flings settle the
 * state. Offsets are packed two floats to a Long, with the vertical one in the low 32 bits.
 */
package unnamed

internal class VerticalNestedScrollConnection(private val state: DragState) : ScrollConnection {

    override fun onPreScroll(source: Int, available: Long): Long {
        // the low 32 bits carry the vertical component
        val delta = Float.fromBits((available and 0xffffffffL).toInt())
        // Before the child scrolls, only negative deltas from source 1 are taken, so the drag
        // state moves first in that direction.
        if (delta < 0f && source == 1) {
            val newOffset = state.offsetForDelta(delta)
            val offsetState = state.offsetState as MutableFloatValue
            // A NaN offset counts as 0 so that the consumed amount stays finite.
            val previousOffset = if (offsetState.floatValue.isNaN()) 0f else offsetState.floatValue
            offsetState.floatValue = newOffset
            // Reports only the amount actually consumed, e.g. an old offset of 100 and a new one
            // of 80 give a consumed y of -20.
            return packOffset(0f, newOffset - previousOffset)
        }
        return 0L
    }

    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        // After the child scrolls, leftover deltas of either sign from source 1 move the offset.
        if (source == 1) {
            val delta = Float.fromBits((available and 0xffffffffL).toInt())
            val newOffset = state.offsetForDelta(delta)
            val offsetState = state.offsetState as MutableFloatValue
            val previousOffset = if (offsetState.floatValue.isNaN()) 0f else offsetState.floatValue
            offsetState.floatValue = newOffset
            return packOffset(0f, newOffset - previousOffset)
        }
        return 0L
    }

    override suspend fun onPreFling(available: FlingVelocity): FlingVelocity {
        val velocity = available.y
        val currentOffset = state.requireOffset()
        // Negative velocity is taken only while the offset is above the minimum anchor. Otherwise
        // zero is returned and the child gets the whole fling.
        if (velocity < 0f && currentOffset > state.anchors().minPosition()) {
            state.settle(velocity)
            return available
        }
        return FlingVelocity(0L)
    }

    override suspend fun onPostFling(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity {
        // Whatever velocity the child leaves is used to settle, and it is all reported as
        // consumed.
        state.settle(available.y)
        return available
    }
}
