/*
 * Runs two cooperating event loops over controller.eventChannel as a hand-driven suspendable state
 * machine. Variant 1, built with only the controller, waits for a start event, calls onStart, then
 * runs a variant 0 instance through controller.collectEvents and afterwards calls onFinish or
 * onStop. Variant 0 forwards data events to an EventSink until a finish or stop event appears. The
 * two share one ObjectHolder: the inner loop writes each received event into it, so the outer loop
 * learns how collection ended by reading its value. label marks the resume point, and savedHolder,
 * scopeArg and holder keep locals across suspensions.
 */
package unnamed

import java.util.concurrent.CancellationException

class ProcessStateCoroutine : SuspendBlock, BinaryFunction {
    /**
     * Holder kept across a suspension and copied back into a local when invokeSuspend resumes.
     */
    @JvmField var savedHolder: ObjectHolder? = null
    /**
     * Resume point: 0 is a fresh run, 1 is variant 0's receive, and 1 to 6 are variant 1's
     * suspension points; any other value throws.
     */
    @JvmField var label = 0
    /**
     * The argument given through create: an EventSink for variant 0, a TaskScope for variant 1. It
     * is saved again before each suspension.
     */
    @JvmField var scopeArg: Any? = null
    @JvmField val variant: Int
    /**
     * For variant 0, the holder shared with the outer loop; for variant 1, a slot that keeps the
     * freshly made holder across a receive and is cleared before onStart.
     */
    @JvmField var holder: ObjectHolder? = null
    @JvmField val controller: ProcessController

    /**
     * Variant 1: holder starts null because the loop makes a new holder for every event.
     */
    constructor(controller: ProcessController, completion: Resumable?) : super(2, completion) {
        variant = 1
        this.controller = controller
    }

    /**
     * Variant 0: the holder passed in is the one the variant 1 loop reads after collection.
     */
    constructor(holder: ObjectHolder?, controller: ProcessController, completion: Resumable?) : super(2, completion) {
        variant = 0
        this.holder = holder
        this.controller = controller
    }

    /**
     * Does not run the receiver itself. create makes a fresh instance that holds the argument in
     * scopeArg and starts at label 0, so the same instance can be invoked again.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (variant) {
            0 -> {
                val sink = value as EventSink?
                return (create(completion as Resumable?, sink) as ProcessStateCoroutine).invokeSuspend(UnitValue.INSTANCE)
            }

            else -> {
                val coroutineScope = value as TaskScope?
                return (create(completion as Resumable?, coroutineScope) as ProcessStateCoroutine).invokeSuspend(UnitValue.INSTANCE)
            }
        }
    }

    override fun create(completion: Resumable?, value: Any?): Resumable {
        when (variant) {
            0 -> {
                val coroutine = ProcessStateCoroutine(holder, controller, completion)
                coroutine.scopeArg = value
                return coroutine
            }

            else -> {
                val coroutine = ProcessStateCoroutine(controller, completion)
                coroutine.scopeArg = value
                return coroutine
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var received = result
        when (variant) {
            0 -> {
                // Forwards data events from the shared holder until a finish or stop event arrives
                val watched = holder
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                var target: ObjectHolder? = null
                val sink: EventSink?
                var step: Int
                // Label 1 means a receive suspended: throwOnFailure rethrows a failed result, and
                // otherwise the received value becomes the next event in step 1.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = savedHolder
                    sink = scopeArg as EventSink?
                    ResultChecks.throwOnFailure(received)
                    step = 1
                } else {
                    ResultChecks.throwOnFailure(received)
                    sink = scopeArg as EventSink?
                    step = 0
                }
                // Step 1 stores a received event in the holder, then step 0 inspects it, so each
                // event is checked right after it is written.
                while (true) {
                    val event: ProcessEvent?
                    if (step == 0) {
                        val state = watched!!.value
                        // The first pass sees whatever the holder already contains, such as the
                        // start event the outer loop stored, which is neither terminal nor data
                        // and is not forwarded. A finish or stop event ends the loop and stays in
                        // the holder.
                        if (state is FinishEvent || state is StopEvent) {
                            return UnitValue.INSTANCE
                        }
                        val data = state as? DataEvent
                        if (data != null) {
                            sink!!.offer(data)
                        }
                        val channel = controller.eventChannel
                        if (channel != null) {
                            // Locals are saved and label set before receive, because a suspended
                            // receive resumes this object through invokeSuspend with label 1.
                            scopeArg = sink
                            savedHolder = watched
                            label = 1
                            received = channel.receive(this)
                            // A value delivered without suspending is handled in this same call by
                            // jumping to step 1.
                            if (received !== suspended) {
                                target = watched
                                step = 1
                                continue
                            }
                            return suspended
                        }
                        target = watched
                        event = null
                    } else {
                        event = received as ProcessEvent?
                    }
                    // Writing into the shared holder is what lets the outer loop see the finish or
                    // stop event after this loop returns.
                    target!!.value = event
                    step = 0
                }
            }

            else -> {
                // Reads events while the scope is active; a start event runs a collecting child
                // coroutine, after which finish or stop events are handled
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                var stopScope: TaskScope? = null
                var activeScope: TaskScope? = null
                var pendingHolder: ObjectHolder? = null
                var resumedScope: TaskScope? = null
                var newHolder: ObjectHolder? = null
                var startHolder: ObjectHolder? = null
                var step: Int
                // Maps each resume point to the step that continues it. Label 0 starts waiting (3)
                // and 1 takes the received event (4). Label 2 follows onStart into collection (5),
                // and 3 follows collection to reading the holder (1, or 2 on cancellation). Labels
                // 4 and 5 follow onFinish or onStop back to waiting (0, or 6 on cancellation), and
                // 6 follows the stop after cancellation (0).
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(received)
                        activeScope = scopeArg as TaskScope?
                        step = 3
                    }

                    1 -> {
                        newHolder = holder
                        startHolder = savedHolder
                        activeScope = scopeArg as TaskScope?
                        ResultChecks.throwOnFailure(received)
                        step = 4
                    }

                    2 -> {
                        pendingHolder = savedHolder
                        resumedScope = scopeArg as TaskScope?
                        ResultChecks.throwOnFailure(received)
                        step = 5
                    }

                    3 -> {
                        pendingHolder = savedHolder
                        resumedScope = scopeArg as TaskScope?
                        step = try {
                            ResultChecks.throwOnFailure(received)
                            1
                        } catch (e: CancellationException) {
                            2
                        }
                    }

                    4, 5 -> {
                        stopScope = scopeArg as TaskScope?
                        step = try {
                            ResultChecks.throwOnFailure(received)
                            0
                        } catch (e: CancellationException) {
                            6
                        }
                    }

                    6 -> {
                        stopScope = scopeArg as TaskScope?
                        ResultChecks.throwOnFailure(received)
                        step = 0
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    val event: ProcessEvent?
                    when (step) {
                        // Carries the scope through a finish or stop back to waiting.
                        0 -> {
                            activeScope = stopScope
                            step = 3
                            continue
                        }

                        1 -> {
                            activeScope = resumedScope
                            try {
                                // The inner loop left its last event here: finish leads to
                                // onFinish with that event, stop leads to onStop, and anything
                                // else goes straight back to waiting.
                                val state = pendingHolder!!.value
                                if (state is FinishEvent) {
                                    scopeArg = activeScope
                                    savedHolder = null
                                    label = 4
                                    if (ProcessController.onFinish(controller, state, this) === suspended) {
                                        return suspended
                                    }
                                    step = 3
                                    continue
                                }
                                if (state is StopEvent) {
                                    scopeArg = activeScope
                                    savedHolder = null
                                    label = 5
                                    if (ProcessController.onStop(controller, this) === suspended) {
                                        return suspended
                                    }
                                    step = 3
                                    continue
                                }
                                step = 3
                                continue
                            } catch (e: CancellationException) {
                                stopScope = activeScope
                                step = 6
                                continue
                            }
                        }

                        2 -> {
                            stopScope = resumedScope
                            step = 6
                            continue
                        }

                        3 -> {
                            // Scope activity is checked only here, between events, so an inactive
                            // scope ends the loop with Unit only once the current start,
                            // collection and finish steps are done.
                            if (ScopeChecks.isActive(activeScope)) {
                                // Each event gets a fresh holder, so the one handed to the inner
                                // loop is never overwritten by later events.
                                newHolder = ObjectHolder()
                                val channel = controller.eventChannel
                                if (channel != null) {
                                    scopeArg = activeScope
                                    savedHolder = newHolder
                                    // holder keeps newHolder across the receive; the label 1 case
                                    // restores it from there.
                                    holder = newHolder
                                    label = 1
                                    received = channel.receive(this)
                                    if (received === suspended) {
                                        return suspended
                                    }
                                    startHolder = newHolder
                                    step = 4
                                    continue
                                }
                                startHolder = newHolder
                                event = null
                            } else {
                                return UnitValue.INSTANCE
                            }
                        }

                        // Takes the event that receive returned, either directly or on resume.
                        4 -> event = received as ProcessEvent?

                        5 -> {
                            try {
                                // The inner instance gets the holder that contains the start event
                                // and no completion. It is passed to controller.collectEvents
                                // together with this object, which resumes at label 3.
                                val collecting = ProcessStateCoroutine(pendingHolder, controller, null)
                                scopeArg = resumedScope
                                savedHolder = pendingHolder
                                label = 3
                                if (controller.collectEvents(collecting, this) === suspended) {
                                    return suspended
                                }
                                step = 1
                                continue
                            } catch (e: CancellationException) {
                                // Cancellation here goes to step 2, which calls onStop with the
                                // same scope.
                                step = 2
                                continue
                            }
                        }

                        else -> {
                            // Reports a stop after cancellation; waiting then resumes through step
                            // 0, unless the scope is no longer active.
                            scopeArg = stopScope
                            savedHolder = null
                            label = 6
                            if (ProcessController.onStop(controller, this) === suspended) {
                                return suspended
                            }
                            step = 0
                            continue
                        }
                    }
                    // Example: with events data, start, data, finish, the first data is stored and
                    // dropped because it is not a start. The start triggers onStart and an inner
                    // loop that forwards the second data and returns on finish; then onFinish runs
                    // and waiting resumes.
                    newHolder!!.value = event
                    val state = startHolder!!.value
                    if (state !is StartEvent) {
                        step = 3
                        continue
                    }
                    scopeArg = activeScope
                    savedHolder = startHolder
                    // Cleared before onStart because the holder no longer has to be parked;
                    // savedHolder keeps it for step 5.
                    holder = null
                    label = 2
                    if (ProcessController.onStart(controller, state, this) === suspended) {
                        return suspended
                    }
                    pendingHolder = startHolder
                    resumedScope = activeScope
                    step = 5
                }
            }
        }
    }
}
