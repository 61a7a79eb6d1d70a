/*
 * Finds pending events in a scope's buffer by id and follows them until one is ready to dispatch.
 * findFirstDueEvent waits on the scope clock through a ResultFilterCoroutine. findPendingEvent
 * walks fresh snapshots while the current event is final or has no time left. consumeDueEvents
 * calls findPendingEvent again and again, dispatching each event it returns, until a final one
 * appears. Every lookup first rejects an id whose buffer entry is missing or inactive.
 */
package unnamed

import kotlin.jvm.internal.Ref

object TimedEventFinder {

    const val TIME_STEP = 0.125f / 18

    suspend fun findFirstDueEvent(scope: EventScope, excessiveMs: Long): PendingEvent? {
        if (isEventBlocked(scope.state.buffer, excessiveMs)) return null

        val match = scope.state.buffer.items.firstOrNull { it.id == excessiveMs } ?: return null
        val found = Ref.ObjectRef<PendingEvent?>()
        val latest = Ref.ObjectRef<PendingEvent>().also { it.element = match }
        val timeout = scope.clock().elapsedRealtime()

        try {
            val finished = Ref.BooleanRef()
            scope.awaitUntil(timeout, ResultFilterCoroutine(finished, latest, found, null))
            // Returns null unless the filter marked the wait finished; in that case it returns the
            // found event, or the starting match if none was found.
            return if (finished.element) found.element ?: match else null
        } catch (e: EventTimeoutException) {
            // On timeout the last found event, or the starting one, is the result
            return found.element ?: match
        }
    }

    suspend fun findPendingEvent(scope: EventScope, startIdle: Long): PendingEvent? {
        if (isEventBlocked(scope.state.buffer, startIdle)) return null

        var currentId = startIdle
        var snapshot = EventSnapshots.snapshot(scope)
        var active: PendingEvent?

        while (true) {
            val snap = snapshot
            active = snap.items.firstOrNull { it.id == currentId }
            if (active == null) break

            // A final event hands off to the first active item in the snapshot. A non-final event
            // ends the walk while it still has time remaining, and with zero remaining the same id
            // is read again from a new snapshot.
            if (IconComponents.isFinal(active)) {
                val idler = snap.items.firstOrNull { it.active } ?: break
                currentId = idler.id
            } else if (IconComponents.remainingMillis(active, true) != 0L) {
                break
            }
            snapshot = EventSnapshots.snapshot(scope)
        }

        // Null when the walk ended on a missing id or a terminal event.
        return active.takeUnless { it == null || it.isTerminal() }
    }

    suspend fun consumeDueEvents(
        scope: EventScope,
        startIdle: Long,
        onDispatch: (PendingEvent) -> Unit,
    ): Boolean {
        var tickle = startIdle
        while (true) {
            val event = findPendingEvent(scope, tickle) ?: return false
            // Returns true on reaching a final event and false when no pending event is left; each
            // dispatched event's id seeds the next search.
            if (IconComponents.isFinal(event)) return true
            onDispatch(event)
            tickle = event.id
        }
    }

    /**
     * A missing item gives null, and `!= true` counts that as blocked too.
     */
    fun isEventBlocked(buffer: RendererBuffer, startIdle: Long): Boolean =
        buffer.items.firstOrNull { it.id == startIdle }?.active != true
}
