/*
 * Several suspend blocks share one class: `variant` picks the body, `label` records the point to
 * resume at, and the five slots `first` to `fifth` hold both the captured values and the locals
 * that must outlive a suspension. `invoke` casts its argument, asks `create` for an
 * IdentityRequestBlock built from the captured slots and the completion, and runs that block's
 * `invokeSuspend` with Unit. `invokeSuspend` dispatches on `variant`, either to an inline body or
 * to one of the private helpers. Each body sets `label` and saves its live locals into the slots
 * before a call that may suspend, returns COROUTINE_SUSPENDED if that call did, and is re-entered
 * with the call's result on resumption.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View

import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.financialconnections.FinancialConnectionsSheetState
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity

import java.io.File
import java.util.concurrent.CancellationException
import androidx.lifecycle.MutableLiveData

/**
 * Variants 0, 4-20 of IdentityRequestBlock, moved out of the merged class: copies of library suspend
 * lambdas (Compose text input, snapshot collection, bring-into-view, recomposer, seekable transition,
 * back-gesture navigation, pointer gestures; coroutines channel emit; Stripe customer sheet, Link
 * signup, Link payment details, Financial Connections web flow and 3DS2 transaction; PDF download
 * write; rotating item display). No app code constructs these variants and the libraries' own lambdas
 * are not public. Kept as a repeat, out of the build.
 */
class IdentityRequestBlockLibraryCopy : SuspendLambdaBase, TwoArgFunction {
    /**
     * Resume point of the running body: 0 on the first call, set to 1 to 5 just before each call
     * that may suspend; any value a body does not expect makes it throw the "call to 'resume'
     * before 'invoke'" error.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction; invoke, create and invokeSuspend each branch on it and accept only 0
     * and 4 to 20, throwing "Unknown variant" for anything else.
     */
    @JvmField
    val variant: Int

    /**
     * Captured and read-only, like fifth; e.g. the item list for variant 19, the pressed state for
     * variant 20, the seekable transition for variant 16.
     */
    @JvmField
    val fourth: Any?

    @JvmField
    var first: Any? = null

    /**
     * Captured and read-only; e.g. the item holder for variant 19, the released state for variant
     * 20, the transition controller for variant 16.
     */
    @JvmField
    val fifth: Any?

    @JvmField
    var second: Any? = null

    /**
     * Writable like first and second: besides a captured value it can carry a local across a
     * suspension, e.g. the current item in variant 19 or the parsed Uri in variant 10.
     */
    @JvmField
    var third: Any? = null
    /**
     * Builds the pointer-gesture block (variant 20); first stays null here and receives the
     * pointer scope when create copies the slots into a new block.
     */
    constructor(
        controller: GestureController,
        pressedState: MutableValueState,
        releasedState: MutableValueState,
        onTap: OneArgFunction,
        completion: ContinuationRef?
    ) : super(2, completion) {
        // The slot layout set here must match the reads in detectPointerGestures and the
        // variant-20 arm of create: controller in second, tap callback in third, pressed state in
        // fourth, released state in fifth.
        variant = 20
        second = controller
        fourth = pressedState
        fifth = releasedState
        third = onTap
    }

    /**
     * Shows each item of the list in fourth, one per second, through the holder in fifth, and
     * starts again from the first item after the last, without end. The first item is set only
     * after the first one-second delay. With [A, B]: wait, show A, wait, show B, wait, show A, and
     * so on. On resumption (label 1) the item whose delay just finished is shown before the next
     * one is taken; a delay that does not suspend keeps looping in place. The method returns only
     * COROUTINE_SUSPENDED or throws.
     */
    private fun rotateItems(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val state = label
        run resumed@{
            if (state != 0) {
                if (state != 1) {
                    // Only one suspension point exists here, so any label besides 0 and 1 is an
                    // invalid resume.
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Restores the locals saved before the delay that suspended: item in third,
                // iterator in second, holder in first.
                var item = third as DisplayItem
                val iterator = second as Iterator<*>
                val holder = first as MutableItemState
                CoroutineUtils.throwOnFailure(result)
                do {
                    holder.setValue(item)
                    if (!iterator.hasNext()) {
                        // Exhausting the iterator on the resumed path falls through to the outer
                        // loop, which begins a fresh pass over the list.
                        return@resumed
                    }
                    item = iterator.next() as DisplayItem
                    // Saves the holder, the iterator and the next item so that a suspended delay
                    // resumes inside the do-loop with the same position in the list.
                    first = holder
                    second = iterator
                    third = item
                    label = 1
                } while (CoroutineBuilders.delay(1000L, this) !== suspended)
                return suspended
            }
            CoroutineUtils.throwOnFailure(result)
        }
        // Cycles through the items forever, one per second.
        while (true) {
            // The list and holder are read again on every pass, so each pass iterates the list
            // from its start.
            val items = fourth as ArrayList<*>
            val holder = fifth as MutableItemState
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next() as DisplayItem
                first = holder
                second = iterator
                third = item
                label = 1
                // On suspension the item is not yet shown; the resumed path calls setValue on it
                // first.
                if (CoroutineBuilders.delay(1000L, this) === suspended) {
                    return suspended
                }
                holder.setValue(item)
            }
        }
    }

    /**
     * Runs gesture detection on the pointer scope that create put into first, with a press handler
     * built from the controller and both state holders and a tap handler built from the
     * controller, the pressed state and the tap callback. Label 1 means detection has ended, and
     * the block finishes with Unit either way.
     */
    private fun detectPointerGestures(result: Any?): Any? {
        val pressedState = fourth as MutableValueState
        val controller = second as GestureController
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val pointerScope = first as PointerScope
            val pressLambda = GestureSuspendLambda(controller, pressedState, fifth as MutableValueState, null, 1)
            val tapLambda = MergedLambda(controller, pressedState, third as OneArgFunction, 26)
            // Set before the call so that a suspended detectGestures resumes in the label-1
            // branch, which only checks the result.
            label = 1
            if (GestureDetection.detectGestures(pointerScope, pressLambda, tapLambda, this, 3) === suspended) {
                return suspended
            }
        }
        return UnitResult.value
    }

    /**
     * Back-gesture handling (variant 13): collects the gesture events in first while an
     * IndexedCollector updates the progress value and the in-progress flag. With more than one
     * back-stack entry, progress is reset to 0 and the top two entries are prepared for the
     * transition beforehand. When collection ends normally the top entry is popped; when it is
     * cancelled only the in-progress flag is cleared. With back stack [Home, Detail]: Detail and
     * Home are prepared, and a finished gesture pops Detail. With [Home] alone nothing is prepared
     * or popped.
     */
    private fun handleBackProgress(result: Any?): Any? {
        val progress = fourth as MutableFloatValue
        val inProgress = fifth as MutableValueState
        val navigator = second as NavigatorHost
        val backStack: ValueState = third as MutableValueState
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val state = label
        run finished@{
            run cancelled@{
                val entry: BackStackEntry?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The entry saved before suspending comes back from first, since first no
                    // longer holds the event flow at this point.
                    entry = first as BackStackEntry?
                    try {
                        CoroutineUtils.throwOnFailure(result)
                    } catch (e: CancellationException) {
                        return@cancelled
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val events = first as EventFlow
                    // A single-entry stack has nothing to go back to, so entry stays null and the
                    // checks after collection skip the pop.
                    if ((backStack.getValue() as List<*>).size > 1) {
                        progress.setFloatValue(0.0f)
                        entry = CollectionUtils.last(backStack.getValue() as List<*>) as BackStackEntry?
                        navigator.navigatorState().prepareForTransition(entry!!)
                        // Index size - 2 is the entry just below the top, the one the gesture
                        // reveals; with three entries it is index 1.
                        val previousEntry = (backStack.getValue() as List<*>)[(backStack.getValue() as List<*>).size - 2] as BackStackEntry
                        navigator.navigatorState().prepareForTransition(previousEntry)
                    } else {
                        entry = null
                    }
                    try {
                        val collector = IndexedCollector(backStack, inProgress, progress, 9)
                        // Overwrites the event flow in first with the entry so a resumed
                        // collection still knows which entry to pop.
                        first = entry
                        label = 1
                        if (events.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        return@cancelled
                    }
                }
                // The stack size is checked again after collection, since it may have changed
                // while the events were being collected.
                try {
                    if ((backStack.getValue() as List<*>).size > 1) {
                        inProgress.setValue(false)
                        // A CancellationException thrown here is swallowed, and control falls
                        // through to the flag reset below.
                        navigator.popBackStack(entry!!, false)
                    }
                    return@finished
                } catch (e: CancellationException) {
                }
            }
            // Cancelled back gesture: only reset the in-progress flag.
            if ((backStack.getValue() as List<*>).size > 1) {
                inProgress.setValue(false)
            }
        }
        return UnitResult.value
    }

    /**
     * Recomposition run (variant 15): ties the scope's job to the runner in third, registers the
     * runner's info in the shared running set, invalidates all of the runner's compositions and
     * then runs the block built from fourth and fifth. Whether that block ends normally or throws
     * inside the try, the failure is kept so the cleanup still runs: the disposable is disposed,
     * the runner's job is cleared under its lock if it is still this job, its state is updated and
     * its info leaves RunnerRegistry. Only then is the kept failure rethrown.
     */
    private fun runRecompositionLoop(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val state = label
        val job: JobHandle?
        val handle: DisposableRef
        var failure: Throwable? = null
        if (state == 0) {
            CoroutineUtils.throwOnFailure(result)
            job = CoroutineHelpers.jobOf((first as CoroutineScopeRef).coroutineContext)
            RecompositionRunner.attachJob(third as RecompositionRunner, job)
            val runner = third as RecompositionRunner
            // This disposable is created before the try and disposed on both the normal and the
            // failing path, at the cleanup below.
            handle = CoroutineUtils.createDisposable(CallbackLambda(4, runner))
            val info: RunnerInfo = (third as RecompositionRunner).info
            var current: PersistentSetView
            var updated: OrderedPersistentSet
            // Adds this runner to the shared set of running runners.
            do {
                val runners: AtomicStateFlow = RecompositionRunner.runningRunners
                current = runners.getValue() as PersistentSetView
                updated = current as OrderedPersistentSet
                val marker = EndMarker.instance
                val links = updated.links
                // An info already in the set leaves updated identical to current, which ends the
                // loop without a compareAndSet.
                if (!links.containsKey(info)) {
                    if (updated.isEmpty()) {
                        val links1 = links.put(info, LinkNode(marker, marker))
                        updated = OrderedPersistentSet(info, info, links1)
                    } else {
                        val last = updated.lastElement
                        // The old last element keeps its previous link; only its next link is
                        // pointed at the new element.
                        val lastLink = links.get(last)!! as LinkNode
                        val links1 = links.put(last, LinkNode(lastLink.previous, info)).put(info, LinkNode(last, marker))
                        updated = OrderedPersistentSet(updated.firstElement, info, links1)
                    }
                }
            } while (current !== updated && !runners.compareAndSet(current, updated))
            try {
                val compositions = RecompositionRunner.collectCompositions(third as RecompositionRunner)
                val count = compositions.size
                for (index in 0 until count) {
                    (compositions[index] as CompositionRef).invalidateAll()
                }
                val block = RecomposeBlockLambda(fourth as RecomposeTarget, fifth as ApplyBlock, null, 27)
                // Job and handle go into first and second so the resumed path can run the same
                // cleanup with them.
                first = job
                second = handle
                label = 1
                val scoped = CommonUtils.runScoped(block, this)
                if (scoped === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            handle = second as DisposableRef
            job = first as JobHandle?
            try {
                CoroutineUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
        }
        // Shared cleanup for the normal end, the failed block and the failed resume; the failure
        // is rethrown only after it.
        handle.dispose()
        val runner = third as RecompositionRunner
        synchronized(runner.stateLock) {
            // Clears the job only if it is still the one attached by this run, so a job attached
            // later by another run stays.
            if (runner.runnerJob === job) {
                runner.runnerJob = null
            }
            runner.updateState()
        }
        RunnerRegistry.remove((third as RecompositionRunner).info)
        val error = failure
        if (error != null) {
            throw error
        }
        return UnitResult.value
    }

    /**
     * Moves a seekable transition (fourth) to the target in first, using the controller in fifth.
     * A changed target first resets the fraction to 0 and plays from time 0 starting at the old
     * value. The target is then compared with the transition's target value read under its mutex;
     * on a mismatch the block waits for a frame and for composition. It then animates the fraction
     * to its end, applies the target, settles and resets the fraction to 0. Labels 1 to 5 stand
     * for after the lock, after the frame, after composition, after animateToEnd and after settle.
     */
    private fun animateToTarget(result: Any?): Any? {
        val controller = fifth as TransitionController
        val target = first
        val transition = fourth as SeekableTransition
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val state = label
        val done = UnitResult.value
        run awaitSettle@{
            run animate@{
                run awaitFrame@{
                    val lockedTransition: SeekableTransition
                    val mutex: SuspendMutex
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        if (state != 5) {
                                            // Each resume label jumps to the step after its call:
                                            // 2 to the composition wait, 3 to the animation setup,
                                            // 4 to applying the target, 5 to the final reset.
                                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                        }
                                        CoroutineUtils.throwOnFailure(result)
                                        transition.setFraction(0.0f)
                                        return done
                                    }
                                    CoroutineUtils.throwOnFailure(result)
                                    return@awaitSettle
                                }
                                CoroutineUtils.throwOnFailure(result)
                                return@animate
                            }
                            CoroutineUtils.throwOnFailure(result)
                            return@awaitFrame
                        }
                        lockedTransition = third as SeekableTransition
                        mutex = second as SuspendMutex
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                        val current = transition.currentValue.getValue()
                        // Only a change of target restarts the transition; the same target skips
                        // to the locked comparison below with the running animation kept.
                        if (target != current) {
                            SeekableTransition.endAllAnimations(transition)
                            transition.setFraction(0.0f)
                            controller.setTarget(target)
                            controller.setPlayTime(0L)
                            transition.applyValue(current)
                            transition.currentValue.setValue(target)
                        }
                        mutex = transition.mutex
                        second = mutex
                        third = transition
                        label = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                        lockedTransition = transition
                    }
                    // Unlocking in finally releases the mutex even when reading the target value
                    // throws.
                    val lockedTarget = try {
                        lockedTransition.targetValue
                    } finally {
                        mutex.unlock(null)
                    }
                    // A target value that already equals the target skips the frame and
                    // composition waits and goes straight to the animation setup.
                    if (target == lockedTarget) {
                        return@animate
                    }
                    // The mutex and transition references saved for the label-1 resume are dropped
                    // once the lock is released.
                    second = null
                    third = null
                    label = 2
                    var frameResult: Any?
                    if (transition.lastFrameTime == Long.MIN_VALUE) {
                        val callback = transition.frameCallback
                        frameResult = FrameClocks.fromContext(context).withFrameNanos(callback, this)
                        if (frameResult !== suspended) {
                            // A frame call that completes without suspending is reduced to done,
                            // so the check below only has to tell suspended from not.
                            frameResult = done
                        }
                    } else {
                        frameResult = transition.awaitNextFrame(this)
                        if (frameResult !== suspended) {
                            frameResult = done
                        }
                    }
                    if (frameResult === suspended) {
                        return suspended
                    }
                }
                label = 3
                if (SeekableTransition.waitForComposition(transition, this) === suspended) {
                    return suspended
                }
            }
            val targetState = transition.targetState
            val fraction = transition.fractionState
            // Done early if composition has already moved the target state to the requested
            // target.
            if (targetState.getValue() == target) {
                return done
            }
            // At fraction 1 or above no animation is set up and animateToEnd runs with whatever
            // animation is current.
            if (fraction.getFloatValue() < 1.0f) {
                var animation = transition.currentAnimation
                if (animation == null || animation.spec != null) {
                    val spec: VectorSpec?
                    if (animation != null) {
                        spec = animation.spec
                    } else {
                        spec = null
                    }
                    var velocity = SeekableTransition.defaultVelocity
                    if (spec != null) {
                        val progressNanos = animation!!.progressNanos
                        val startVector = animation.startVector
                        val initial = animation.initialVelocity
                        val initialVelocity = if (initial == null) velocity else initial
                        // The velocity is taken from the running animation's spec at its current
                        // progress, from the start vector toward the target vector; a missing
                        // initial velocity falls back to the default.
                        velocity = spec.getVelocity(progressNanos, startVector, SeekableTransition.targetVector, initialVelocity) as FloatVector
                    } else if (animation != null && animation.progressNanos != 0L) {
                        val duration = animation.durationNanos
                        val seconds = (if (duration == Long.MIN_VALUE) transition.totalDurationNanos else duration) / 1E09f
                        if (!(seconds <= 0.0f)) {
                            velocity = FloatVector(1.0f / seconds)
                        }
                    }
                    if (animation == null) {
                        animation = SeekAnimation()
                    }
                    val startVector = animation.startVector
                    animation.spec = null
                    animation.isComplete = false
                    // The new animation starts from the current fraction and covers only the rest
                    // of the total duration: fraction 0.25 with a total of 400 ms leaves
                    // round(0.75 × 400 ms) = 300 ms as remaining nanoseconds.
                    animation.startValue = fraction.getFloatValue()
                    startVector.set(0, fraction.getFloatValue())
                    animation.durationNanos = transition.totalDurationNanos
                    val totalDuration = animation.durationNanos
                    animation.progressNanos = 0L
                    animation.initialVelocity = velocity
                    animation.remainingNanos = MathUtils.roundToLong((1.0 - fraction.getFloatValue()) * totalDuration)
                    transition.currentAnimation = animation
                }
            }
            second = null
            third = null
            label = 4
            if (SeekableTransition.animateToEnd(transition, this) === suspended) {
                return suspended
            }
        }
        // Applied only after animateToEnd has finished, and the fraction goes back to 0 once
        // settle is done.
        transition.applyValue(target)
        label = 5
        if (SeekableTransition.settle(transition, this) === suspended) {
            return suspended
        }
        transition.setFraction(0.0f)
        return done
    }

    /**
     * 3DS2 transaction start (variant 17): does nothing if the activity in first is finishing,
     * otherwise asks the lazily created view model in fifth to begin. An intent result is launched
     * with the launcher in fourth, a failure goes to the activity's r1, and any other
     * non-challenge result ends the block. A challenge result is handed to the view model's
     * challenge starter; its launch outcome goes to the launcher in second and a completed outcome
     * to the sink in third. Label 1 resumes after begin and label 2 after the challenge start.
     */
    private fun startThreeDsTransaction(result: Any?): Any? {
        var outcome = result
        val viewModel = fifth as LazyValue
        val activity = first as Stripe3ds2TransactionActivity
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val state = label
        run challenge@{
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineUtils.throwOnFailure(outcome)
                    // Resume after the challenge start: the result carried in outcome is handled
                    // below as a ChallengeOutcome.
                    return@challenge
                }
                CoroutineUtils.throwOnFailure(outcome)
            } else {
                CoroutineUtils.throwOnFailure(outcome)
                if (activity.isFinishing) {
                    return UnitResult.value
                }
                val model = viewModel.getValue() as ThreeDs2ViewModel
                label = 1
                outcome = model.begin(this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            val startResult = outcome as StartResult
            // Each result type takes exactly one branch; an unknown non-challenge result ends the
            // block without doing anything.
            if (startResult !is StartChallenge) {
                if (startResult is StartIntent) {
                    (fourth as ResultLauncher).launch(startResult.intentArgs, null)
                    return UnitResult.value
                }
                if (startResult is StartFailure) {
                    val failure: TransactionFailure = startResult.failure
                    activity.r1(failure)
                }
                return UnitResult.value
            }
            val model = viewModel.getValue() as ThreeDs2ViewModel
            val args: ChallengeArgs = startResult.args
            label = 2
            outcome = (model.challengeStarter as ChallengeStarter).start(args, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val challengeOutcome = outcome as ChallengeOutcome
        // An outcome that is neither a launch nor a completion is ignored.
        if (challengeOutcome is LaunchOutcome) {
            (second as ResultLauncher).launch(challengeOutcome.data, null)
        } else if (challengeOutcome is CompletedOutcome) {
            (third as ResultSink).deliver(challengeOutcome.result)
        }
        return UnitResult.value
    }

    /**
     * Casts the argument to the type its variant expects (a coroutine scope, a producer scope, a
     * channel result box, an event flow or a pointer scope) and runs a freshly created block with
     * Unit; a wrong type fails the cast. Variants 0, 8 and 19 report COROUTINE_SUSPENDED whatever
     * the block returns, since their bodies never finish normally: 0 ends in a throw on every
     * path, 8 throws once collection returns, and 19 loops forever.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = value as CoroutineScopeRef
                (create(completion as ContinuationRef, scope) as IdentityRequestBlock).invokeSuspend(UnitResult.value)
                return CoroutineState.COROUTINE_SUSPENDED
            }
            4 -> {
                val producer = value as ProducerScopeRef
                return (create(completion as ContinuationRef, producer) as IdentityRequestBlock).invokeSuspend(UnitResult.value)
            }
            5 -> {
                val scope = value as CoroutineScopeRef
                return (create(completion as ContinuationRef, scope) as IdentityRequestBlock).invokeSuspend(UnitResult.value)
            }
            6 -> {
                val scope = value as CoroutineScopeRef
                return (create(completion as ContinuationRef, scope) as IdentityRequestBlock).invokeSuspend(UnitResult.value)
            }
            7 -> {
                val scope = value as CoroutineScopeRef
                return (create(completion as ContinuationRef, scope) as IdentityRequestBlock).invokeSuspend(UnitResult.value)
            }
            8 -> {
                val scope = value as CoroutineScopeRef
                (create(completion as ContinuationRef, scope) as IdentityRequestBlock).invokeSuspend(UnitResult.value)
                return CoroutineState.COROUTINE_SUSPENDED
            }
            9 -> {
                val scope = value as CoroutineScopeRef
                return (create(completion as ContinuationRef, scope) as IdentityRequestBlock).invokeSuspend(UnitResult.value)
            }
            10 -> {
                val scope = value as CoroutineScopeRef
                return (create(completion as ContinuationRef, scope) as IdentityRequestBlock).invokeSuspend(UnitResult.value)
            }
            11 -> {
                val scope = value as CoroutineScopeRef
                return (create(completion as ContinuationRef, scope) as IdentityRequestBlock).invokeSuspend(UnitResult.value)
            }
            12 -> {
                // The new box wraps the same holder taken from the argument, and that box becomes
                // the created block's first slot.
                val holder = (value as ChannelResultBox).holder
                return (create(completion as ContinuationRef, ChannelResultBox(holder)) as IdentityRequestBlock).invokeSuspend(UnitResult.value)
            }
            13 -> {
                val events = value as EventFlow
                return (create(completion as ContinuationRef, events) as IdentityRequestBlock).invokeSuspend(UnitResult.value)
            }
            14 -> {
                val scope = value as CoroutineScopeRef
                return (create(completion as ContinuationRef, scope) as IdentityRequestBlock).invokeSuspend(UnitResult.value)
            }
            15 -> {
                val scope = value as CoroutineScopeRef
                return (create(completion as ContinuationRef, scope) as IdentityRequestBlock).invokeSuspend(UnitResult.value)
            }
            16 -> {
                val scope = value as CoroutineScopeRef
                return (create(completion as ContinuationRef, scope) as IdentityRequestBlock).invokeSuspend(UnitResult.value)
            }
            17 -> {
                val scope = value as CoroutineScopeRef
                return (create(completion as ContinuationRef, scope) as IdentityRequestBlock).invokeSuspend(UnitResult.value)
            }
            18 -> {
                val scope = value as CoroutineScopeRef
                return (create(completion as ContinuationRef, scope) as IdentityRequestBlock).invokeSuspend(UnitResult.value)
            }
            19 -> {
                val scope = value as CoroutineScopeRef
                (create(completion as ContinuationRef, scope) as IdentityRequestBlock).invokeSuspend(UnitResult.value)
                return CoroutineState.COROUTINE_SUSPENDED
            }
            20 -> {
                val pointerScope = value as PointerScope
                return (create(completion as ContinuationRef, pointerScope) as IdentityRequestBlock).invokeSuspend(UnitResult.value)
            }
            else -> throw IllegalStateException("Unknown variant $variant")
        }
    }

    /**
     * Builds an IdentityRequestBlock from the captured slots and the completion, passing them in
     * the order of the matching constructor of this class. Variants 0, 4, 8, 12, 13, 15, 18 and 20
     * also put the argument into the new block's first. All the others ignore the argument: they
     * either pass this block's own first along as a captured value (5, 6, 11, 14, 16, 17) or leave
     * it out (7, 9, 10, 19).
     */
    override fun create(completion: ContinuationRef, value: Any?): ContinuationRef {
        when (variant) {
            0 -> {
                val block = IdentityRequestBlock(second, third, fourth, fifth, completion, 0)
                block.first = value
                return block
            }
            4 -> {
                val block = IdentityRequestBlock(second, third, fourth, fifth, completion, 4)
                block.first = value
                return block
            }
            5 -> return IdentityRequestBlock(first, second, third, fourth, fifth, completion, 5)
            6 -> return IdentityRequestBlock(first, second, third, fourth, fifth, completion, 6)
            7 -> return IdentityRequestBlock(third, fourth, fifth, completion, 7)
            8 -> {
                val block = IdentityRequestBlock(second, third, fourth, fifth, completion, 8)
                block.first = value
                return block
            }
            9 -> return IdentityRequestBlock(second, third, fourth, fifth, completion, 9)
            10 -> return IdentityRequestBlock(fourth, fifth, completion, 10)
            11 -> return IdentityRequestBlock(first, second, third, fourth, fifth, completion, 11)
            12 -> {
                val block = IdentityRequestBlock(second as ValueCollector, completion, third as CancellableTask, fourth as FlagHolder, fifth)
                block.first = value
                return block
            }
            13 -> {
                val block = IdentityRequestBlock(second, third, fourth, fifth, completion, 13)
                block.first = value
                return block
            }
            // The argument order follows the variant-14 constructor below: host, target, app
            // state, value, options.
            14 -> return IdentityRequestBlock(second as ComponentHost, third as NavigationTarget, fourth as AppState, first, fifth as RequestOptions, completion)
            15 -> {
                val block = IdentityRequestBlock(third, fourth, fifth, completion, 15)
                block.first = value
                return block
            }
            16 -> return IdentityRequestBlock(fourth as SeekableTransition, first, fifth as TransitionController, completion)
            17 -> return IdentityRequestBlock(first, second, third, fourth, fifth, completion, 17)
            18 -> {
                val block = IdentityRequestBlock(second as PointerScope, (third as SuspendLambdaBase) as SuspendBlock,
                        (fourth as LambdaBase) as OneArgFunction, fifth as GestureState, completion)
                block.first = value
                return block
            }
            19 -> return IdentityRequestBlock(fourth, fifth, completion, 19)
            20 -> {
                val block = IdentityRequestBlock(second as GestureController, fourth as MutableValueState, fifth as MutableValueState, third as OneArgFunction, completion)
                block.first = value
                return block
            }
            else -> throw IllegalStateException("Unknown variant $variant")
        }
    }

    /**
     * Entry point for every start and resume: dispatches on variant to the inline bodies or to the
     * helpers above, and passes on their result, COROUTINE_SUSPENDED or the block's final value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                // Text input session (variant 0): builds a session on the host view, sends it to
                // the optional callback in third and records it in the holder. It then hands the
                // session to the host. Whatever path leaves the body, the holder's current session
                // is set back to null and the failure is rethrown.
                val holder = fourth as InputSessionHolder
                val host = second as InputSessionHost
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                val failure: Throwable
                if (state == 0) {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = first as CoroutineScopeRef
                    val view: View = host.view
                    val manager = InputMethodManagerWrapper(view)
                    val session = TextInputSession(host.view, InputConnectionFactory(fifth as InputMethodCallback), manager)
                    if (TextInputFlags.enabled) {
                        // The extra session job is launched only while TextInputFlags.enabled is
                        // set, in the scope taken from first.
                        CoroutineBuilders.launch(scope, null, null, SessionSuspendLambda(holder, manager, null, 9), 3)
                    }
                    val callback = third as OneArgFunction?
                    if (callback != null) {
                        callback.call(session)
                    }
                    holder.currentSession = session
                    try {
                        label = 1
                        // The block reports suspended right after startSession whatever that call
                        // returns; only a throw from startSession continues to the cleanup.
                        host.startSession(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        CoroutineUtils.throwOnFailure(result)
                        // A resume never counts as a normal end: even a successful result is
                        // turned into an exception so that the same cleanup runs.
                        throw InternalStateException(11)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Reached on every exit of this variant, so the holder never keeps a session whose
                // run has ended.
                holder.currentSession = null
                throw failure
            }
            // Subscription run (variant 4): the initial value is computed from the owner and the
            // subscriber before the run starts. The run then receives an onEach handler bound to
            // the owner, the job in fifth and the producer scope, and an onDispose handler bound
            // to the owner, the subscription and the subscriber. Label 1 means the run has
            // returned.
            4 -> {
                val subscriber = fourth as Subscriber
                val owner = third as SubscriptionOwner
                val subscription = second as TrackedSubscription
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val producer = first as ProducerScopeRef
                    subscription.initialValue = SubscriptionOwner.computeInitial(owner, subscriber)
                    val onEach = MergedLambda(owner, fifth as JobHandle, producer, 7)
                    val onDispose = IndexedCallback(owner, subscription, subscriber, 1)
                    label = 1
                    if (subscription.run(onEach, onDispose, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.value
            }
            // Snapshot collection (variant 5): turns reads of the state in second into a flow and
            // collects it with a collector bound to the delegate holder, the input service, the
            // session and the IME options. The delegate holder is released when collection ends,
            // whether normally or by a throw.
            5 -> {
                val delegateHolder = first as TextDelegateHolder
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                run completed@{
                    val failure: Throwable
                    if (state != 0) {
                        if (state != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        try {
                            CoroutineUtils.throwOnFailure(result)
                            return@completed
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                        try {
                            val flow = SnapshotOps.snapshotFlow(StateReaderLambda(second as MutableValueState, 3))
                            val collector = IndexedFlowCollector(delegateHolder, third as InputServiceRef, fourth as TextFieldSession, fifth as ImeOptionsRef, 2)
                            label = 1
                            if (flow.collect(collector, this) === suspended) {
                                return suspended
                            }
                            return@completed
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // Release on the failure path, before the failure is rethrown; the normal path
                    // releases at the end of the block.
                    CoroutineHelpers.release(delegateHolder)
                    throw failure
                }
                CoroutineHelpers.release(delegateHolder)
                return UnitResult.value
            }
            // Brings the cursor into view (variant 6): the selection end is mapped to its
            // transformed offset and the cursor rectangle at that offset is requested. The block
            // returns COROUTINE_SUSPENDED if bringIntoView suspended and Unit otherwise.
            6 -> {
                var outcome: Any? = UnitResult.value
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val requester = first as BringIntoViewRequester
                    val fieldState = second as TextFieldState
                    val layoutParams = (third as TextDelegateHolder).delegate
                    val layout = (fourth as LayoutResultHolder).result
                    val mapper = fifth as OffsetMapper
                    label = 1
                    val offset = mapper.originalToTransformed(TextRanges.end(fieldState.selection))
                    val bounds: BoundsRect
                    // With text "abc" and the cursor after it, offset 3 is not below length 3, so
                    // the rectangle of offset 2, the last character, is used instead.
                    if (offset < layout.input.text.plainText.length) {
                        bounds = layout.cursorRect(offset)
                    } else if (offset != 0) {
                        bounds = layout.cursorRect(offset - 1)
                    } else {
                        // Empty text: use the height of one line in the default style.
                        val size = TextSizing.defaultTextSize(layoutParams.style, layoutParams.density, layoutParams.fontResolver)
                        // The low 32 bits of the default size become the height of a one-unit-wide
                        // rectangle at the origin.
                        bounds = BoundsRect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt())
                    }
                    val requested = requester.bringIntoView(bounds, this)
                    if (requested === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Customer sheet close (variant 7): with no pending result in third the block ends at
            // once. Otherwise it waits for the sheet animator in fourth to finish dismissing, then
            // finishes the activity with that result. Activity and result are saved in first and
            // second across the wait.
            7 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                val sheetResult: SheetResult
                val activity: CustomerSheetActivity
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    sheetResult = second as SheetResult
                    activity = first as CustomerSheetActivity
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val pending = (third as MutableValueState).getValue() as SheetResult?
                    if (pending == null) {
                        return UnitResult.value
                    }
                    sheetResult = pending
                    val animator = fourth as SheetAnimator
                    activity = fifth as CustomerSheetActivity
                    first = activity
                    second = sheetResult
                    label = 1
                    if (animator.awaitDismiss(this) === suspended) {
                        return suspended
                    }
                }
                val intent = Intent()
                // -1 is Activity.RESULT_OK; the sheet result travels in the extras under
                // "extra_activity_result".
                activity.setResult(-1, intent.putExtras(BundleUtils.bundleOf(KeyValuePair("extra_activity_result", sheetResult))))
                activity.finish()
                return UnitResult.value
            }
            // Event collection (variant 8): collects the shared event flow in second with a
            // collector bound to the handler host, the scope and the two callbacks.
            8 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = first as CoroutineScopeRef
                    val events: EventFlow = second as SharedEventFlow
                    val collector = IndexedFlowCollector(third as EventHandlerHost, scope, fourth as ActionCallback, fifth as ActionCallback, 3)
                    label = 1
                    if (events.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // Collection returning at all, directly or after a resume, ends this variant in a
                // throw.
                throw InternalStateException(11)
            }
            // File download write (variant 9): writes the response body in third to the file named
            // by fifth inside the directory in fourth. The returned value is posted to the
            // repository's result live data. The live data is kept in first so the resumed path
            // posts to the same object.
            9 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                val liveData: MutableLiveData<Any?>
                val saved: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    liveData = first as DownloadLiveData
                    CoroutineUtils.throwOnFailure(result)
                    saved = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val repository = second as FileDownloadRepository
                    liveData = repository.resultLiveData as DownloadLiveData
                    val body = third as ResponseBodyData
                    val file = File(fourth as File, fifth as String)
                    first = liveData
                    label = 1
                    saved = FileDownloadRepository.writeBody(repository, body, file, this)
                    if (saved === suspended) {
                        return suspended
                    }
                }
                // postValue also works from a background thread, so the written result reaches
                // observers on the main thread.
                liveData.postValue(saved)
                return UnitResult.value
            }
            // Financial Connections web-flow intent (variant 10): under the view model's mutex o,
            // the intent's data is parsed into a Uri and the sheet state is awaited through c. The
            // Uri then picks one outcome: a native redirect, an authentication return, the success
            // URL, the cancel URL or an error. Each path that leaves through a throw unlocks
            // first, and the normal end unlocks at the bottom, so the mutex is released on every
            // exit after it was taken.
            10 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                var uri: Uri?
                val lock: MutexLock
                val model: FinancialConnectionsSheetViewModel
                val stateResult: Any?
                run stateLoaded@{
                    val intent: Intent?
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            // Label 2 resumes after the state load: Uri, view model and lock come
                            // back from third, first and second.
                            uri = third as Uri?
                            model = first as FinancialConnectionsSheetViewModel
                            lock = second as MutexLock
                            try {
                                CoroutineUtils.throwOnFailure(result)
                                stateResult = result
                                return@stateLoaded
                            } catch (e: Throwable) {
                                lock.unlock(null)
                                throw e
                            }
                        }
                        model = third as FinancialConnectionsSheetViewModel
                        intent = first as Intent?
                        lock = second as MutexLock
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                        model = fourth as FinancialConnectionsSheetViewModel
                        val mutex: SuspendMutex = model.o
                        intent = fifth as Intent?
                        second = mutex
                        first = intent
                        third = model
                        label = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                        lock = mutex
                    }
                    try {
                        if (intent != null) {
                            val data = intent.data
                            if (data != null) {
                                val url: String? = data.toString()
                                if (url != null) {
                                    Uri.parse(url).buildUpon().clearQuery()
                                    // A URL that fails to parse is logged through j and leaves uri
                                    // null, which then falls to the error branch below unless a
                                    // manifest URL compares equal to the text "null".
                                    uri = try {
                                        Uri.parse(url)
                                    } catch (e: Throwable) {
                                        val error = ResultBox.exceptionOrNull(CoroutineUtils.createFailure(e))
                                        if (error != null) {
                                            model.j.a("Could not parse web flow url", error)
                                        }
                                        null
                                    }
                                } else {
                                    uri = null
                                }
                            } else {
                                uri = null
                            }
                        } else {
                            uri = null
                        }
                        // Lock, view model and Uri are saved before the state load so that a
                        // label-2 resume can restore all three.
                        second = lock
                        first = model
                        third = uri
                        label = 2
                        stateResult = model.c.a(this)
                        if (stateResult === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                run handled@{
                    try {
                        val sheetState = stateResult as FinancialConnectionsSheetState
                        if (uri?.host == "native-redirect") {
                            val received = uri.toString()
                            val redirect = StringOps.replace(received, "stripe-auth://native-redirect/" + model.f + "/", "")
                            model.d(com.stripe.android.financialconnections.l(redirect))
                        } else {
                            if (uri?.host == "link-accounts") {
                                val builder = uri!!.buildUpon()
                                val path = builder?.clearQuery()?.build()?.path
                                // Only the exact path "/" + f + "/authentication_return" is
                                // handled here; any other link-accounts path goes on to the URL
                                // comparisons.
                                if (path == "/" + model.f + "/authentication_return") {
                                    model.d(com.stripe.android.financialconnections.g(uri!!))
                                    return@handled
                                }
                            }
                            // The Uri without its query is compared as text, first with the
                            // manifest's E0 and then with its p0.
                            val cleared = uri?.buildUpon()?.clearQuery()
                            val url = cleared.toString()
                            val manifest: FinancialConnectionsSessionManifest? = sheetState.d()
                            if (url == manifest?.E0) {
                                FinancialConnectionsSheetViewModel.f(model, sheetState, uri)
                            } else {
                                val cleared1 = uri?.buildUpon()?.clearQuery()
                                val url1 = cleared1.toString()
                                val manifest1: FinancialConnectionsSessionManifest? = sheetState.d()
                                if (url1 == manifest1?.p0) {
                                    model.d(com.stripe.android.financialconnections.h.R)
                                    // For the p0 match the effect is sent and the follow-up
                                    // SheetSuspendLambda is launched in the view model's scope b.
                                    CoroutineBuilders.launch(model.b, null, null, SheetSuspendLambda(model, sheetState, null, 3), 3)
                                } else {
                                    val effect = com.stripe.android.financialconnections.c.R
                                    model.d(effect)
                                    FinancialConnectionsSheetViewModel.g(model, sheetState,
                                            FlowFailure(Exception("Error processing FinancialConnectionsSheet intent")))
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                // Normal end of every handling branch, including the early exit through the
                // handled label.
                lock.unlock(null)
                return UnitResult.value
            }
            // Link payment details (variant 11): creates payment details through the consumers API
            // for the client secret in second. The request is built from the email-like string in
            // fourth and the params' map, and uses the publishable key in fifth when given,
            // otherwise the repository's key and account. The reply becomes a LinkPaymentDetails
            // wrapped in a ResultBox; a failure reply or any throw while building it is returned
            // as a failure inside the box.
            11 -> {
                var paramsMap: Map<*, *>? = null
                val createParams = third as PaymentMethodParams
                val clientSecret = second as String
                val repository = first as LinkApiRepository
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                var detailsResult: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineUtils.throwOnFailure(result)
                    // On resume the API result arrives boxed, so its value is taken out before it
                    // is inspected below.
                    detailsResult = (result as ResultBox).value
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val api: ConsumersApi = repository.consumersApi
                    val paramMap = createParams.toParamMap()
                    val detailsParams = PaymentDetailsCreateParams(fourth as String, paramMap)
                    val publishableKey = fifth as String?
                    val options = if (publishableKey != null) RequestOptions(publishableKey, 6, null)
                            else RequestOptions(repository.publishableKeyProvider.get() as String, 4, repository.stripeAccountProvider.get() as String?)
                    label = 1
                    detailsResult = (api as ConsumersApiService).createPaymentDetails(clientSecret, detailsParams, options, this)
                    if (detailsResult === suspended) {
                        return suspended
                    }
                }
                // A failure reply skips the mapping and is boxed as it is.
                if (detailsResult !is FailureBox) {
                    detailsResult = try {
                        val details = CollectionUtils.first((detailsResult as PaymentDetailsList).items) as PaymentDetails
                        // Only the card's cvc is carried over: a card map with number and cvc
                        // "123" gives {"card": {"cvc": "123"}}; params without a card map leave
                        // paramsMap null.
                        val card = createParams.toParamMap().get("card")
                        val cardMap: Map<*, *>?
                        if (card is Map<*, *>) {
                            cardMap = card
                        } else {
                            cardMap = null
                        }
                        if (cardMap != null) {
                            val cvc = cardMap.get("cvc")
                            val cvcMap = MapUtils.mapOf(KeyValuePair("cvc", cvc))
                            paramsMap = MapUtils.mapOf(KeyValuePair("card", cvcMap))
                        }
                        val id = details.id
                        val linkParams = PaymentMethodParams(PaymentMethodKind.Link, null, null, null, null,
                                LinkParams(id, clientSecret, paramsMap), null, null, 260094)
                        LinkPaymentDetails(details, linkParams, createParams)
                    } catch (e: Throwable) {
                        CoroutineUtils.createFailure(e)
                    }
                }
                // Every outcome is returned inside a ResultBox, failures included, rather than
                // thrown.
                return ResultBox(detailsResult)
            }
            // Channel element forwarding (variant 12): a closed marker cancels the task in third,
            // sets the flag in fourth and returns the value in fifth. Any other element is emitted
            // to the collector in second, and the block returns what emit returned,
            // COROUTINE_SUSPENDED included.
            12 -> {
                var outcome: Any? = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineUtils.throwOnFailure(result)
                    outcome = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val holder = (first as ChannelResultBox).holder
                    // The closed case returns right away without emitting, so nothing reaches the
                    // collector after the channel is closed.
                    if (holder is ClosedMarker) {
                        (third as CancellableTask).cancel(null)
                        (fourth as FlagHolder).value = true
                        outcome = fifth
                    } else {
                        val collector = second as ValueCollector
                        ChannelResultBox.unwrap(holder)
                        label = 1
                        val emitted = collector.emit(holder, this)
                        if (emitted !== outcome) {
                            outcome = emitted
                        }
                    }
                }
                return outcome
            }
            13 -> return handleBackProgress(result)
            // Resumed-state run (variant 14): builds a block from the target, the app state, the
            // value and the options, and hands it to LifecycleRunner.whenState with the host's
            // lifecycle and RESUMED. The block finishes with Unit once that call has returned.
            14 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val owner: LifecycleOwnerBase = second as ComponentHost
                    val block = ResumedSuspendLambda(third as NavigationTarget, fourth as AppState, first, fifth as RequestOptions, null)
                    label = 1
                    if (LifecycleRunner.whenState(owner.lifecycle, LifecycleState.RESUMED, block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.value
            }
            15 -> return runRecompositionLoop(result)
            16 -> return animateToTarget(result)
            17 -> return startThreeDsTransaction(result)
            // Pointer loop (variant 18): runs a PointerLoopLambda, bound to the scope and the
            // captured block, event callback and gesture state, through runWithScope on the
            // pointer scope in second.
            18 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = first as CoroutineScopeRef
                    val pointerScope = second as PointerScope
                    val loop = PointerLoopLambda(scope, (third as SuspendLambdaBase) as SuspendBlock,
                            (fourth as LambdaBase) as OneArgFunction, fifth as GestureState, null)
                    label = 1
                    if (CoroutineHelpers.runWithScope(pointerScope, loop, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.value
            }
            19 -> return rotateItems(result)
            20 -> return detectPointerGestures(result)
            else -> throw IllegalStateException("Unknown variant $variant")
        }
    }

    /**
     * Variant 14: the host goes into second, the target into third, the app state into fourth, the
     * value into first and the options into fifth, the layout read by the variant-14 body and its
     * create arm.
     */
    constructor(
        host: ComponentHost,
        target: NavigationTarget,
        appState: AppState,
        value: Any?,
        options: RequestOptions,
        completion: ContinuationRef?
    ) : super(2, completion) {
        variant = 14
        second = host
        third = target
        fourth = appState
        first = value
        fifth = options
    }

    /**
     * Variant 12: collector, task, closed flag and the value to return on close; first is filled
     * by create with the channel result box.
     */
    constructor(
        collector: ValueCollector,
        completion: ContinuationRef?,
        task: CancellableTask,
        closedFlag: FlagHolder,
        closedValue: Any?
    ) : super(2, completion) {
        variant = 12
        second = collector
        third = task
        fourth = closedFlag
        fifth = closedValue
    }

    /**
     * Variant 18: block and callback are stored as their base types, and the body casts them back
     * to SuspendBlock and OneArgFunction.
     */
    constructor(
        pointerScope: PointerScope,
        block: SuspendBlock,
        onEvent: OneArgFunction,
        gestureState: GestureState,
        completion: ContinuationRef?
    ) : super(2, completion) {
        variant = 18
        second = pointerScope
        third = block as SuspendLambdaBase
        fourth = onEvent as LambdaBase
        fifth = gestureState
    }

    /**
     * Variant 16: the transition, target and controller slots read by animateToTarget; second and
     * third are left free for the mutex and the locked transition across the lock.
     */
    constructor(
        transition: SeekableTransition,
        target: Any?,
        controller: TransitionController,
        completion: ContinuationRef?
    ) : super(2, completion) {
        variant = 16
        fourth = transition
        first = target
        fifth = controller
    }

    /**
     * For variants that capture only two values, e.g. 19 with the item list and its holder; first
     * to third then serve as storage across suspensions.
     */
    constructor(fourth: Any?, fifth: Any?, completion: ContinuationRef?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * For variants capturing three values, e.g. 7 and 15; first and second are left for the
     * block's own use.
     */
    constructor(third: Any?, fourth: Any?, fifth: Any?, completion: ContinuationRef?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * For variants capturing four values in second to fifth, leaving first for the argument set by
     * create.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: ContinuationRef?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

}
