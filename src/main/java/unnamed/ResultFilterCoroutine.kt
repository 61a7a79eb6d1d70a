/*
 * Runs as a restricted two-argument suspend lambda whose receiver is a PointerHandlerScope. Its
 * loop has three stages: await an event in the Main pass, inspect that event's changes, then await
 * the Final pass and decide which change to follow next. step selects the stage and label records
 * where a resume continues. The done flag is only tested before a new Main wait, so a pass that
 * sets it still awaits and checks the Final pass before the body returns. trackedChange and
 * currentChange are shared FlowState objects the loop updates.
 */
package unnamed


import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.Continuation
/**
 * Reads pointer events in the main and final passes until the tracked change is gone,
 * consumed or out of bounds, or an event of type 2 arrives.
 */
class ResultFilterCoroutine(
    @JvmField val releaseFlag: FlagHolder,
    @JvmField val trackedChange: FlowState,
    @JvmField val currentChange: FlowState,
    completion: Continuation<Any?>?
) : RestrictedSuspendLambda(2, completion), Function2 {

    /**
     * Keeps the Main event across the Final wait, because step 2 still needs its changes.
     */
    @JvmField
    var lastEvent: RendererBuffer? = null

    /**
     * 0 while the loop should continue and 1 once any stop condition was met; it is stored so the
     * flag survives suspension.
     */
    @JvmField
    var finished: Int = 0

    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>?, p1) as ResultFilterCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val coroutine = ResultFilterCoroutine(releaseFlag, trackedChange, currentChange, completion)
        // value is the lambda's receiver and is later cast to PointerHandlerScope, so create
        // expects that type.
        coroutine.scope = value
        return coroutine
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var done: Int
        lateinit var event: RendererBuffer
        lateinit var pointerScope: PointerHandlerScope
        var mainResult: Any? = null
        var finalResult: Any? = null
        var step: Int
        // Branch 1 resumes with the Main event and branch 2 with the Final event, and each jumps
        // to the stage that uses that event.
        when (label) {
            0 -> {
                Results.throwOnFailure(o)
                pointerScope = scope as PointerHandlerScope
                done = 0
                step = 0
            }
            1 -> {
                done = finished
                pointerScope = scope as PointerHandlerScope
                Results.throwOnFailure(o)
                mainResult = o
                step = 1
            }
            2 -> {
                done = finished
                event = lastEvent!!
                pointerScope = scope as PointerHandlerScope
                Results.throwOnFailure(o)
                finalResult = o
                step = 2
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            when (step) {
                0 -> {
                    if (done != 0) {
                        return Unit
                    }
                    scope = pointerScope
                    lastEvent = null
                    finished = done
                    label = 1
                    mainResult = pointerScope.awaitEvent(RendererFormat.Main, this)
                    if (mainResult === suspended) {
                        return suspended
                    }
                    step = 1
                }
                1 -> {
                    event = mainResult as RendererBuffer
                    val changes = event.changes as List<*>
                    // An empty change list leaves allUp true, so such an event also ends the loop.
                    var allUp = true
                    for (i in 0 until changes.size) {
                        if (!PointerChanges.changedToUp(changes[i] as ResultHolder3)) {
                            allUp = false
                            break
                        }
                    }
                    if (allUp) {
                        done = 1
                    }
                    // Stops at the first change that is consumed or that isOutOfBounds reports as
                    // outside, given the owner's bounds size and the touch padding.
                    for (i in 0 until changes.size) {
                        val change = changes[i] as ResultHolder3
                        if (change.isConsumed() ||
                            PointerChanges.isOutOfBounds(change, pointerScope.owner.boundsSize, pointerScope.touchPadding())
                        ) {
                            done = 1
                            break
                        }
                    }
                    // An event of type 2 sets the flag and ends the loop.
                    if (event.type == 2) {
                        releaseFlag.value = true
                        done = 1
                    }
                    scope = pointerScope
                    lastEvent = event
                    finished = done
                    label = 2
                    finalResult = pointerScope.awaitEvent(RendererFormat.Final, this)
                    if (finalResult === suspended) {
                        return suspended
                    }
                    step = 2
                }
                else -> {
                    val finalChanges = (finalResult as RendererBuffer).changes as List<*>
                    // A change consumed in the Final pass also ends the loop, but only after the
                    // tracking below has run.
                    for (i in 0 until finalChanges.size) {
                        if ((finalChanges[i] as ResultHolder3).isConsumed()) {
                            done = 1
                            break
                        }
                    }
                    val tracked = trackedChange
                    // The up check uses the Main event's changes, not the Final event's, against
                    // the id of the currently tracked change.
                    val pointerUp = PointerEventChecks.isPointerUp(event, (tracked.value as ResultHolder3).id)
                    val changes = event.changes as List<*>
                    val current = currentChange
                    if (pointerUp) {
                        // Follow another pressed change, or stop when there is none.
                        var pressed: Any? = null
                        for (i in 0 until changes.size) {
                            val candidate = changes[i]
                            if ((candidate as ResultHolder3).pressed) {
                                pressed = candidate
                                break
                            }
                        }
                        val change = pressed as ResultHolder3?
                        if (change == null) {
                            done = 1
                            step = 0
                            continue
                        }
                        // Both holders switch to the pressed change, so later events follow its
                        // id: if tracked id 3 went up and id 5 is pressed, both now hold change 5.
                        tracked.value = change
                        current.value = change
                    } else {
                        var same: Any? = null
                        for (i in 0 until changes.size) {
                            val candidate = changes[i]
                            if ((candidate as ResultHolder3).id == (tracked.value as ResultHolder3).id) {
                                same = candidate
                                break
                            }
                        }
                        // current becomes the change with the tracked id, or null if the event no
                        // longer has one; tracked itself stays unchanged.
                        current.value = same
                    }
                    // Back to step 0, which returns Unit if done was set anywhere in this pass.
                    step = 0
                }
            }
        }
    }
}
