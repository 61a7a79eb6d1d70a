/*
 * Runs a cleanup loop as a three-argument suspend lambda. invoke builds a fresh instance bound to
 * the holder and the given CleanupDispatcher. invokeSuspend then alternates between waiting on
 * ComposeViewHolder.drain and, whenever the holder reports pending work, handing a CleanupSnapshot
 * to the dispatcher. The snapshot covers three lists, four sets and a view of one of those sets.
 * These objects are created once in the first run and reused by every later snapshot. Before each
 * call that may suspend, every local is copied into its field and label is set, so a resume can
 * rebuild the locals. The companion helpers empty the same kind of buffers and sets under the
 * holder's lock.
 */
package unnamed


import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
/**
 * Waits for work on the holder and, while work is pending, dispatches a [CleanupSnapshot]
 * over the shared buffers and sets. The loop only ends by suspending.
 */
class ObserverCleanupCoroutine(
    @JvmField val holder: ComposeViewHolder,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * This field and the ones down to extraSet keep invokeSuspend's locals while it is suspended.
     * They are written just before drain or dispatch and read back in branches 1 and 2, so a new
     * loop local needs a field plus both the store and the restore.
     */
    @JvmField
    var firstBuffer: MutableList<Any?>? = null

    @JvmField
    var secondBuffer: MutableList<Any?>? = null

    @JvmField
    var thirdBuffer: MutableList<Any?>? = null

    @JvmField
    var firstSet: SlotSet? = null

    @JvmField
    var secondSet: SlotSet? = null

    @JvmField
    var trackedSet: SlotSet? = null

    /**
     * Holds the SlotSetView built over trackedSet in the first run, so the snapshot receives both
     * the set and a view of that same set.
     */
    @JvmField
    var trackedSetView: Set<*>? = null

    @JvmField
    var extraSet: SlotSet? = null

    /**
     * 0 means the first run, 1 a resume after drain and 2 a resume after dispatch; any other value
     * makes invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    /**
     * The CleanupDispatcher passed to invoke. It is only dereferenced when work is pending, and a
     * null there throws at the dispatch call.
     */
    @JvmField
    var scope: CleanupDispatcher? = null

    /**
     * p1 is not used; p2 becomes the dispatcher and p3 the completion. The first run's return
     * value is dropped, and this always returns COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val occ = ObserverCleanupCoroutine(holder, p3 as Continuation<Any?>?)
        occ.scope = p2 as CleanupDispatcher?
        occ.invokeSuspend(Unit)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val dispatcher: CleanupDispatcher?
        val firstBuffer: MutableList<Any?>?
        val secondBuffer: MutableList<Any?>?
        val thirdBuffer: MutableList<Any?>?
        val firstSet: SlotSet?
        val secondSet: SlotSet?
        val trackedSet: SlotSet?
        val trackedSetView: Set<*>?
        val extraSet: SlotSet?
        val waitFirst: Boolean
        // Branch 0 creates the shared buffers and branch 1 only restores them. Branch 2 restores
        // them and also calls flush, because dispatch returned suspended and the loop's own flush
        // after it was skipped.
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                dispatcher = this.scope
                firstBuffer = ArrayList()
                secondBuffer = ArrayList()
                thirdBuffer = ArrayList()
                firstSet = SlotSet()
                secondSet = SlotSet()
                trackedSet = SlotSet()
                trackedSetView = SlotSetView(trackedSet)
                extraSet = SlotSet()
                waitFirst = true
            }
            1 -> {
                extraSet = this.extraSet
                trackedSetView = this.trackedSetView
                trackedSet = this.trackedSet
                secondSet = this.secondSet
                firstSet = this.firstSet
                thirdBuffer = this.thirdBuffer
                secondBuffer = this.secondBuffer
                firstBuffer = this.firstBuffer
                dispatcher = this.scope
                Results.throwOnFailure(result)
                waitFirst = false
            }
            2 -> {
                extraSet = this.extraSet
                trackedSetView = this.trackedSetView
                trackedSet = this.trackedSet
                secondSet = this.secondSet
                firstSet = this.firstSet
                thirdBuffer = this.thirdBuffer
                secondBuffer = this.secondBuffer
                firstBuffer = this.firstBuffer
                dispatcher = this.scope
                Results.throwOnFailure(result)
                ComposeViewHolder.flush(holder)
                waitFirst = true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The first run and every resume after dispatch wait on drain before checking for work. A
        // resume after drain goes straight into the loop.
        if (waitFirst) {
            // Waits until the holder's lock is free.
            synchronized(holder.lock) {}
            // The stores come before label and drain because drain may suspend, and the resume
            // then reads these fields back in branch 1.
            this.scope = dispatcher
            this.firstBuffer = firstBuffer
            this.secondBuffer = secondBuffer
            this.thirdBuffer = thirdBuffer
            this.firstSet = firstSet
            this.secondSet = secondSet
            this.trackedSet = trackedSet
            this.trackedSetView = trackedSetView
            this.extraSet = extraSet
            label = 1
            if (ComposeViewHolder.drain(holder, this) === suspended) {
                return suspended
            }
        }
        // The loop has no normal exit: it breaks when dispatch suspends or stops when drain
        // suspends, and both paths return COROUTINE_SUSPENDED. While drain and dispatch both
        // complete at once, it keeps going round and checks isPending each time.
        do {
            if (holder.isPending()) {
                // Every pass hands the same buffer and set objects to the snapshot, so whatever
                // one dispatch leaves in them is what the next pass sees.
                val cc = CleanupSnapshot(
                    holder,
                    trackedSet,
                    extraSet,
                    firstBuffer,
                    secondBuffer,
                    firstSet,
                    thirdBuffer,
                    secondSet,
                    trackedSetView
                )
                this.scope = dispatcher
                this.firstBuffer = firstBuffer
                this.secondBuffer = secondBuffer
                this.thirdBuffer = thirdBuffer
                this.firstSet = firstSet
                this.secondSet = secondSet
                this.trackedSet = trackedSet
                this.trackedSetView = trackedSetView
                this.extraSet = extraSet
                // Label 2 is set before dispatch so that a later resume runs branch 2, which does
                // the flush the line after dispatch would have done.
                label = 2
                if (dispatcher!!.dispatch(cc, this) === suspended) {
                    break
                }
                // Reached only when dispatch completed without suspending.
                ComposeViewHolder.flush(holder)
            }
            // Waits until the holder's lock is free.
            synchronized(holder.lock) {}
            // Same spill as before the first drain; label 1 makes the next resume restore the
            // locals and go straight to the isPending check.
            this.scope = dispatcher
            this.firstBuffer = firstBuffer
            this.secondBuffer = secondBuffer
            this.thirdBuffer = thirdBuffer
            this.firstSet = firstSet
            this.secondSet = secondSet
            this.trackedSet = trackedSet
            this.trackedSetView = trackedSetView
            this.extraSet = extraSet
            label = 1
        } while (ComposeViewHolder.drain(holder, this) !== suspended)
        return suspended
    }

    companion object {
        /**
         * Clears the buffers and sets; the compositions in the third list and in the first
         * and fourth sets are disposed and unregistered, those in the second set abandoned.
         */
        @JvmStatic
        fun clearPendingSets(
            composeViewHolder: ComposeViewHolder,
            pendingCleanup: MutableList<Any?>,
            pendingCleanupPending: MutableList<Any?>,
            pendingCleanupPending2: MutableList<Any?>,
            observationsToClear: SlotSet,
            recordsToClear: SlotSet,
            inBetweenRecordsToClear: SlotSet,
            remainingToClear: SlotSet,
        ) {
            // All work runs under the holder's lock, so emptying the lists and sets and disposing
            // the compositions is one step for any other code that takes that lock.
            synchronized(composeViewHolder.lock) {
                pendingCleanup.clear()
                pendingCleanupPending.clear()
                // Each entry must be a MapChanged. Another type throws ClassCastException inside
                // the lock, and the later lists and sets are then left as they were.
                for (i in 0 until pendingCleanupPending2.size) {
                    val composition = pendingCleanupPending2[i] as MapChanged
                    composition.dispose()
                    composeViewHolder.unregister(composition)
                }
                pendingCleanupPending2.clear()

                // Slots come in groups of 8 per metadata word; a byte below 0x80 marks a stored element.
                val observationElements = observationsToClear.elements
                val observationMetadata = observationsToClear.metadata
                // last is the index of the final metadata word scanned. With fewer than two words
                // it is negative, the scan is skipped and only clear runs.
                val observationLast = observationMetadata.size - 2
                if (observationLast >= 0) {
                    var i = 0
                    while (true) {
                        var slot = observationMetadata[i]
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // For i below last, (i - last).inv() is non-negative, so the shift
                            // gives 0 and count is 8. At i == last the value is -1, the shift
                            // gives 1 and count is 7. For example, with three metadata words last
                            // is 1: word 0 checks 8 slots and word 1 checks 7.
                            val count = 8 - ((i - observationLast).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    // Slot j of word i maps to element index i * 8 + j; for
                                    // example, word 1, slot 2 gives element 10.
                                    val composition = observationElements[(i shl 3) + j] as MapChanged
                                    composition.dispose()
                                    composeViewHolder.unregister(composition)
                                }
                                // Shifting by 8 moves the next slot's byte into the low byte
                                // tested above.
                                slot = slot shr 8
                            }
                            // Only the last word yields a count other than 8, so this ends the
                            // scan after it. A word that fails the mask test is skipped whole, and
                            // then the i == last check ends the scan instead.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == observationLast) {
                            break
                        }
                        i++
                    }
                }
                observationsToClear.clear()

                val recordElements = recordsToClear.elements
                val recordMetadata = recordsToClear.metadata
                val recordLast = recordMetadata.size - 2
                if (recordLast >= 0) {
                    var i = 0
                    while (true) {
                        var slot = recordMetadata[i]
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - ((i - recordLast).inv() ushr 31)
                            for (j in 0 until count) {
                                // Same walk as above, but these compositions are only abandoned,
                                // not disposed or unregistered.
                                if ((slot and 0xffL) < 128L) {
                                    (recordElements[(i shl 3) + j] as MapChanged).abandon()
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == recordLast) {
                            break
                        }
                        i++
                    }
                }
                recordsToClear.clear()
                // inBetweenRecordsToClear is emptied without any call on its elements.
                inBetweenRecordsToClear.clear()

                val remainingElements = remainingToClear.elements
                val remainingMetadata = remainingToClear.metadata
                val remainingLast = remainingMetadata.size - 2
                if (remainingLast >= 0) {
                    var i = 0
                    while (true) {
                        var slot = remainingMetadata[i]
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - ((i - remainingLast).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    val composition = remainingElements[(i shl 3) + j] as MapChanged
                                    composition.dispose()
                                    composeViewHolder.unregister(composition)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == remainingLast) {
                            break
                        }
                        i++
                    }
                }
                remainingToClear.clear()
            }
        }

        /** Moves the holder's pending actions into the cleared list. */
        @JvmStatic
        fun drainPending(
            lastCleanup: MutableList<Any?>,
            composeViewHolder: ComposeViewHolder,
        ) {
            // The target list is cleared outside the lock. Only reading and clearing the holder's
            // list happen under it, so callers that take the same lock cannot add an action
            // between the copy and the clear.
            lastCleanup.clear()
            synchronized(composeViewHolder.lock) {
                val pendingChanges = composeViewHolder.pendingActions
                for (i in 0 until pendingChanges.size) {
                    // Each action is cast to Listener, so an entry of any other type throws before
                    // pendingActions is cleared.
                    lastCleanup.add(pendingChanges[i] as Listener)
                }
                composeViewHolder.pendingActions.clear()
            }
        }
    }
}
