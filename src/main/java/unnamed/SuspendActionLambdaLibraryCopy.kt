/*
 * Runs one of many unrelated suspend bodies behind a single SuspendLambda class, and the kind
 * number fixed at construction picks the body. A caller invokes it with a receiver and a
 * continuation. invoke narrows the receiver by kind, and create builds a fresh SuspendActionLambda
 * that holds the captured fields, plus the receiver for the kinds that take one. invokeSuspend on
 * that new instance then runs the body. Each body is a label-driven state machine: it sets label
 * before a suspending call and returns COROUTINE_SUSPENDED if the callee suspended; on resume it
 * enters the matching label branch and first passes the resumed value to throwOnFailure. firstArg
 * and secondArg are the only captured state, and some kinds also reuse firstArg to carry a job, a
 * scope or an outcome across a suspension.
 */
package unnamed

import android.os.SystemClock
import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationViewModel
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationViewModel
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import com.stripe.android.paymentsheet.PaymentSheetActivity
import com.jalvomex.messenger.database.entity.Session
import eld.jalvomex.backendapi.apiinterfaces.unidentified.UnidentifiedDataByTruck
import eld.jalvomex.database.EldRoomDatabase_Impl
import eld.jalvomex.database.entity.Ifta
import eld.jalvomex.utilities.dialogs.logoutdialog.model.UnidentifiedDriverData
import java.util.ArrayList
import androidx.room.util.DBUtil

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
/**
 * Suspend lambda shared by several screens: [kind] selects the body that runs,
 * [firstArg] and [secondArg] hold the values it captured.
 */
/**
 * Kinds 4-6, 10-17, 19, 22-29 of SuspendActionLambda, moved out of the merged class: copies of library
 * suspend lambdas (Stripe Financial Connections manual entry, link verification, save-to-link, partner
 * auth and institution picker; Stripe payment options and payment sheet result forwarding; Mavericks
 * action runner; Compose pointer input, scroll and drag; coroutines channel and deferred helpers;
 * client request runner). No app code constructs these kinds and the libraries own lambdas are not
 * public. Kept as a repeat, out of the build.
 */
class SuspendActionLambdaLibraryCopy : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. It is 0 before the first run, and each body writes the
     * next label just before a suspending call so that a later invokeSuspend continues in the
     * right branch. Instances built by create start at 0, so every invoke begins from the top.
     */
    @JvmField
    var label = 0

    /**
     * Fixed at construction and never reassigned. The same number selects the branch in invoke,
     * create and invokeSuspend. A number that invokeSuspend does not list runs its last branch,
     * the payment sheet forwarding, and invoke treats its receiver as a CoroutineScope.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable for two reasons. create fills it with the receiver for the receiver-taking kinds,
     * and kinds 11, 12 and 15 overwrite it during a run to keep a job, a scope or an outcome
     * across a suspension.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Set once in every constructor. For the kinds whose receiver arrives later, it is the object
     * captured up front, such as a view model, callback, processor or model.
     */
    @JvmField
    val secondArg: Any?

    constructor(flow: ValueFlow?, action: Function2<*, *, *>?, completion: Continuation<*>?) : super(2, completion) {
        // Kind 6 and kind 24 have their own constructors because they keep a suspend lambda in a
        // field; every other kind passes its number explicitly.
        kind = 6
        // The flow that kind 6 collects after yielding once.
        firstArg = flow
        // The action must be a SuspendLambda or null, otherwise this cast throws
        // ClassCastException at construction.
        secondArg = action as SuspendLambda?
    }

    /**
     * Builds kind 24, which calls action with input as its first argument. action carries the same
     * SuspendLambda requirement as in the kind 6 constructor.
     */
    constructor(action: Function2<*, *, *>?, input: ActionInput?, completion: Continuation<*>?) : super(2, completion) {
        kind = 24
        firstArg = action as SuspendLambda?
        secondArg = input
    }

    /**
     * Used by the kinds whose first field is filled later from the receiver in create; firstArg
     * stays null until then.
     */
    constructor(value: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        // The kind is a parameter here, so one constructor serves every kind whose receiver is
        // stored later. create uses this shape for kinds 4, 5, 10, 11, 12, 15, 19 and 22.
        this.kind = kind
        secondArg = value
    }

    /**
     * Shape for the kinds that capture both values up front. create passes both fields through
     * unchanged for these, for example kinds 13, 14, 16, 17, 23 and 25 to 29.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        firstArg = first
        secondArg = second
    }

    /**
     * p2 is the continuation that receives the final result. invoke returns whatever the fresh
     * instance's invokeSuspend returns: COROUTINE_SUSPENDED if the body suspended, otherwise the
     * body's value (Unit for most kinds).
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // each kind expects its own receiver type
        val value: Any? = when (kind) {
            // The cast runs even for kinds that then discard the receiver. A receiver of the wrong
            // type throws ClassCastException before any body runs, while null passes because every
            // cast is nullable.
            4 -> p1 as ManualEntryPayload?
            5 -> p1 as ProducerScope?
            10 -> p1 as PointerInputScope?
            19 -> p1 as ResultSink?
            22 -> p1 as PartnerAuthPayload?
            else -> p1 as CoroutineScope?
        }
        // create copies the captured fields into a fresh instance, so each call runs on its own
        // label and state; p1 is the receiver only for the kinds that take it.
        return (create(p2 as Continuation<*>?, value) as SuspendActionLambda).invokeSuspend(Unit)
    }

    /**
     * Kinds 4, 5, 10, 11, 12, 15, 19 and 22 store the receiver passed to invoke in firstArg; all
     * other kinds ignore it and copy both captured fields unchanged. Any kind above 28 falls into
     * the last branch, which always builds kind 29.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        // Example: a kind 15 instance invoked with scope S yields a new kind 15 lambda whose
        // firstArg is S and whose secondArg is the same view model. The instance create is called
        // on keeps its own fields and label.
        when (kind) {
            4 -> {
                // The captured object moves into the new instance's second slot, and the receiver
                // is then written into its firstArg. The other receiver-taking branches below
                // follow the same pattern.
                val lambda = SuspendActionLambda(secondArg as ManualEntryViewModel?, completion, 4)
                lambda.firstArg = value
                return lambda
            }
            5 -> {
                val lambda = SuspendActionLambda(secondArg as FlowSource?, completion, 5)
                lambda.firstArg = value
                return lambda
            }
            // Kind 6 goes through its dedicated constructor, which sets kind to 6 itself, so no
            // kind number is passed here.
            6 -> return SuspendActionLambda(firstArg as ValueFlow?, secondArg as SuspendLambda? as Function2<*, *, *>?, completion)
            10 -> {
                val lambda = SuspendActionLambda(secondArg as Callback?, completion, 10)
                lambda.firstArg = value
                return lambda
            }
            11 -> {
                val lambda = SuspendActionLambda(secondArg as DeferredValue?, completion, 11)
                lambda.firstArg = value
                return lambda
            }
            12 -> {
                val lambda = SuspendActionLambda(secondArg as DragEventProcessor?, completion, 12)
                lambda.firstArg = value
                return lambda
            }
            13 -> return SuspendActionLambda(firstArg as ScrollableState?, secondArg as Function2<*, *, *>?, completion, 13)
            14 -> return SuspendActionLambda(firstArg as DelayedCloseController?, secondArg as ProducerScope?, completion, 14)
            15 -> {
                val lambda = SuspendActionLambda(secondArg as NetworkingLinkVerificationViewModel?, completion, 15)
                lambda.firstArg = value
                return lambda
            }
            16 -> return SuspendActionLambda(
                firstArg as LinkVerificationPayload?,
                secondArg as NetworkingLinkVerificationViewModel?,
                completion,
                16
            )
            17 -> return SuspendActionLambda(
                firstArg as SaveToLinkPayload?,
                secondArg as NetworkingSaveToLinkVerificationViewModel?,
                completion,
                17
            )
            19 -> {
                val lambda = SuspendActionLambda(secondArg as PickerModel?, completion, 19)
                lambda.firstArg = value
                return lambda
            }
            22 -> {
                val lambda = SuspendActionLambda(secondArg as PartnerAuthViewModel?, completion, 22)
                lambda.firstArg = value
                return lambda
            }
            23 -> return SuspendActionLambda(firstArg as AuthWebEvent?, secondArg as PartnerAuthViewModel?, completion, 23)
            // Kind 24 likewise relies on its own constructor to set the kind; the action is cast
            // back to Function2 to select that overload.
            24 -> return SuspendActionLambda(firstArg as SuspendLambda? as Function2<*, *, *>?, secondArg as ActionInput?, completion)
            25 -> return SuspendActionLambda(firstArg as RequestRunner?, secondArg as ClientRequest?, completion, 25)
            26 -> return SuspendActionLambda(firstArg as ValueFlow?, secondArg as ValueSink?, completion, 26)
            // Kinds 27 and 29 each capture an activity and the listener that receives its results;
            // kind 28 captures the events source and the view model they feed.
            27 -> return SuspendActionLambda(firstArg as PaymentOptionsActivity?, secondArg as ResultListener?, completion, 27)
            28 -> return SuspendActionLambda(firstArg as SheetEvents?, secondArg as SheetViewModel?, completion, 28)
            else -> return SuspendActionLambda(firstArg as PaymentSheetActivity?, secondArg as ResultListener?, completion, 29)
        }
    }

    /**
     * Each kind is a small state machine keyed on label: 0 is the first run, higher labels are
     * resumptions after a suspension, and any other label means resume was called without invoke.
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        // Return value for a body that finishes without suspending. A branch replaces it with
        // COROUTINE_SUSPENDED when the call it made suspended.
        var result: Any? = Unit
        when (kind) {
            4 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        // A failure carried by the resume value is rethrown before any work, so
                        // the body never runs on an exceptional result.
                        ResultKt.throwOnFailure(`$result`)
                        // The close event goes out only for a submitted payload; otherwise the
                        // lambda finishes at once.
                        if ((firstArg as ManualEntryPayload).submitted) {
                            val events = (secondArg as ManualEntryViewModel).f.a
                            val closeEvent = CloseEvent()
                            // label is written before emit, so a suspended emit resumes in branch
                            // 1 and does not emit a second time.
                            label = 1
                            // If emit completes at once, result stays Unit and the lambda finishes
                            // in this same call.
                            if (events.emit(closeEvent, this) === suspended) {
                                result = suspended
                            }
                        }
                    }

                    // By label 1 the close event has already gone out, so the resume only checks
                    // for a failure.
                    1 -> ResultKt.throwOnFailure(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            5 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // This is the receiver from invoke, which create stored in firstArg.
                        val scope = firstArg as ProducerScope?
                        val source = secondArg as FlowSource
                        // Values from the source flow are forwarded into the producer channel;
                        // this suspends until the source completes.
                        val collector = ChannelCollector(scope, 1)
                        label = 1
                        // On a suspended collect the branch returns COROUTINE_SUSPENDED, and label
                        // 1 later finishes with Unit once the source has completed.
                        if (source.flow.collect(collector, this) === suspended) {
                            result = suspended
                        }
                    }

                    1 -> ResultKt.throwOnFailure(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            6 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // Label 1 is set before the yield, so a resume skips the yield and goes
                        // straight to the collection below.
                        label = 1
                        // Yields once before collecting so the collection starts after other
                        // queued work on the dispatcher.
                        if (YieldHelper.yieldNow(this) === suspended) {
                            // Returns directly rather than through result. A non-suspending yield
                            // falls out of the when and starts the collection in this same call.
                            return suspended
                        }
                    }

                    // Label 1 only checks the resumed value, then drops out of the when to begin
                    // collecting.
                    1 -> ResultKt.throwOnFailure(`$result`)
                    // Label 2 means the collection had suspended and has now finished, so the body
                    // ends with Unit.
                    2 -> {
                        ResultKt.throwOnFailure(`$result`)
                        return result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val flow = firstArg as ValueFlow?
                val action = secondArg as SuspendLambda?
                label = 2
                // If collectWith completes without suspending, the body returns Unit. Otherwise it
                // reports suspension and resumes later at label 2.
                if (FlowOps.collectWith(flow, action as Function2<*, *, *>?, this) !== suspended) {
                    return result
                }
                result = suspended
                return result
            }

            10 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        val scope = firstArg as PointerInputScope?
                        val listener = TapListener(1, secondArg as Callback?)
                        label = 1
                        // The arguments null and 7 are passed as they stand. The lambda stays
                        // suspended for as long as tap detection runs on the receiver's pointer
                        // scope, and the listener wraps the captured callback.
                        if (TapGestures.detectTapGestures(scope, null, listener, this, 7) === suspended) {
                            result = suspended
                        }
                    }

                    1 -> ResultKt.throwOnFailure(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            11 -> {
                // Starts as COROUTINE_SUSPENDED so that the await result can be compared against
                // it, and later holds the awaited value that is returned.
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                // Both label branches assign job before anything can throw inside the try blocks,
                // so every catch below has a job to cancel.
                val job: Job
                var value: Any? = null
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // The helper job is started before awaiting and is cancelled on every exit
                        // path, normal or failing, so it never outlives the await.
                        job = CoroutineBuilders.launch(firstArg as CoroutineScope?, null, null, StartBlock(2, null, 0), 3)
                        try {
                            // The captured deferred is read as an Awaitable only for this await.
                            // firstArg, which held the scope, is replaced by the job just after.
                            val deferred: Awaitable = secondArg as DeferredValue
                            // The job is kept in firstArg so it can be recovered and cancelled
                            // after a resume.
                            firstArg = job
                            label = 1
                            // A non-suspending await returns the value directly, and the code
                            // falls through to the cast below in the same call.
                            value = deferred.await(this)
                            if (value === outcome) {
                                return outcome
                            }
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }

                    1 -> {
                        // The job saved at label 0 is recovered from firstArg, because locals do
                        // not survive the suspension.
                        job = firstArg as Job
                        try {
                            ResultKt.throwOnFailure(`$result`)
                            value = `$result`
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // The awaited value must be a DragEvent or null. Any other type throws here,
                    // and the catch cancels the job before rethrowing.
                    outcome = value as DragEvent?
                } catch (e: Throwable) {
                    job.cancel(null)
                    throw e
                }
                // the launched job only lives while the value is awaited
                job.cancel(null)
                // The awaited event, or null, becomes the lambda's result; the job has already
                // been cancelled on this path too.
                return outcome
            }

            12 -> {
                // The processor is read from secondArg on every entry, because it never changes
                // and the catch blocks need it to clear pendingJob.
                val processor = secondArg as DragEventProcessor
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val scope: CoroutineScope
                var value: Any? = null
                // Set only by the label 1 resume, which already holds a received event. Every
                // other entry starts the loop by receiving.
                var hasValue = false
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // A first run takes the scope that create stored from the receiver.
                        scope = firstArg as CoroutineScope
                    }

                    1 -> {
                        // On every resume firstArg holds the scope written back just before the
                        // suspension.
                        scope = firstArg as CoroutineScope
                        try {
                            ResultKt.throwOnFailure(`$result`)
                            value = `$result`
                            hasValue = true
                        } catch (e: Throwable) {
                            // pendingJob is cleared on every exit, so a new processor job can
                            // start after this one ends or fails.
                            processor.pendingJob = null
                            throw e
                        }
                    }

                    // Label 2 resumes after dispatchDrag. hasValue stays false, so the loop checks
                    // activity and receives a fresh event.
                    2 -> {
                        scope = firstArg as CoroutineScope
                        try {
                            ResultKt.throwOnFailure(`$result`)
                        } catch (e: Throwable) {
                            processor.pendingJob = null
                            throw e
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // receive events until the scope is no longer active
                    while (true) {
                        // hasValue is true only right after resuming from receive, so the already
                        // received event is processed without receiving again.
                        if (!hasValue) {
                            // The loop only ends when the scope's context is inactive, which is
                            // the only normal way out of this body.
                            if (!ContextUtils.isActive(scope.coroutineContext)) {
                                break
                            }
                            val channel = processor.events as EventChannel
                            // The scope is written back before each suspension so that the resume
                            // branches can read it again.
                            firstArg = scope
                            label = 1
                            // A received event that arrives without suspending is processed in the
                            // same pass through the loop.
                            value = channel.receive(this)
                            if (value === suspended) {
                                return suspended
                            }
                        }
                        hasValue = false
                        val event = value as DragEvent?
                        val minimum = (processor.density as Density).toPx(DragThresholds.minimum)
                        val maximum = (processor.density as Density).toPx(DragThresholds.maximum)
                        val scrollState = processor.scrollState as ScrollableState?
                        firstArg = scope
                        label = 2
                        // Each event is dispatched with the pixel bounds. A suspending dispatch
                        // resumes at label 2, and the loop then continues.
                        if (DragEventProcessor.dispatchDrag(processor, scrollState, event, minimum, maximum, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    processor.pendingJob = null
                    throw e
                }
                // A normal exit clears pendingJob in the same way the catch does on failure.
                processor.pendingJob = null
                return result
            }

            13 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // The receiver is ignored for this kind; both the state and the action
                        // were captured up front.
                        val scrollState = firstArg as ScrollableState
                        // UserInput priority lets this scroll cancel lower-priority scrolls
                        // running on the same state.
                        val priority = MutatePriority.UserInput
                        val action = secondArg as Function2<*, *, *>?
                        label = 1
                        // Suspends until the captured action finishes running under the state's
                        // scroll; label 1 then finishes with Unit.
                        if (scrollState.scroll(priority, action, this) === suspended) {
                            result = suspended
                        }
                    }

                    1 -> ResultKt.throwOnFailure(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            14 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        label = 1
                        // Waits one second before closing the producer channel.
                        if (CoroutineBuilders.delay(1000L, this) === suspended) {
                            // A suspended delay resumes at label 1, which falls through to the
                            // close below.
                            return suspended
                        }
                    }

                    1 -> ResultKt.throwOnFailure(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ServiceLocator.getInstance()
                // After the delay the captured producer is closed. This is the only effect of the
                // kind once its wait ends.
                val producer = secondArg as ProducerScope
                val closeAction = CloseAction(7)
                (producer as ProducerCoroutine).close(closeAction)
                return result
            }

            15 -> {
                // The view model is read before the label switch because the first run, the resume
                // at 1 and the failure check all use it.
                val model = secondArg as NetworkingLinkVerificationViewModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var outcome: Any?
                when (label) {
                    0, 1 -> {
                        // Label 1 re-enters the same branch so the fetched manifest is checked the
                        // same way on first run and on resume.
                        val resuming = label == 1
                        if (!resuming) {
                            ResultKt.throwOnFailure(`$result`)
                            // LoadingReducer is handed over only on the first run, so a resume at
                            // label 1 does not repeat it.
                            model.d(LoadingReducer.INSTANCE)
                        }
                        // Any exception from fetching, from a failed resume or from the null check
                        // becomes a failure value instead of escaping, and the failure check at
                        // the end handles it.
                        outcome = try {
                            val fetched: Any?
                            if (resuming) {
                                ResultKt.throwOnFailure(`$result`)
                                fetched = `$result`
                            } else {
                                val fetcher = model.f
                                label = 1
                                // A suspended fetch resumes at label 1, which re-enters this
                                // branch with resuming set to true.
                                fetched = fetcher.fetch(this)
                                if (fetched === suspended) {
                                    return suspended
                                }
                            }
                            // A manifest without the required field is turned into a failure
                            // instead of starting verification.
                            if ((fetched as FinancialConnectionsSessionManifest).h0 == null) {
                                throw IllegalArgumentException("Required value was null.")
                            }
                            fetched
                        } catch (e: Throwable) {
                            ResultKt.createFailure(e)
                        }
                        // Only a successful outcome starts verification. A failure skips straight
                        // to the failure check below.
                        if (outcome !is ResultFailure) {
                            val manifest = outcome as FinancialConnectionsSessionManifest
                            val verification = model.l
                            // The required field was already checked inside the try, so for an
                            // outcome that reached here this second check does not throw.
                            val required = manifest.h0 ?: throw IllegalArgumentException("Required value was null.")
                            val optional = manifest.o0
                            val first =
                                com.stripe.android.financialconnections.features.networkinglinkverification.a(model, null)
                            val second =
                                com.stripe.android.financialconnections.features.networkinglinkverification.b(model, null)
                            val consumer = ConsumerLambda(1, null, 2)
                            val verificationLambda = VerificationLambda(model, null, 0)
                            val third =
                                com.stripe.android.financialconnections.features.networkinglinkverification.c(model, null)
                            // The outcome is stored so the failure check below can read it after
                            // resuming from label 2.
                            firstArg = outcome
                            label = 2
                            // Verification is started with the SMS type. If start completes
                            // without suspending, control falls to the failure check with a
                            // non-failure outcome, and nothing further happens.
                            if (verification.start(
                                    required, optional, VerificationType.SMS, first, second, consumer,
                                    verificationLambda, third, this
                                ) === suspended
                            ) {
                                return suspended
                            }
                        }
                    }

                    2 -> {
                        // A resume at label 2 only happens for a successful outcome, so the
                        // failure check below finds nothing to report.
                        outcome = firstArg
                        ResultKt.throwOnFailure(`$result`)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only failures reach the reducer; a successful start leaves state to the
                // verification callbacks.
                val failure = ResultBox.exceptionOrNull(outcome)
                if (failure != null) {
                    model.d(FailureReducer(8, failure))
                }
                return result
            }

            16 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        val otpFlow = (firstArg as LinkVerificationPayload).otpElement.otpFlow()
                        // Each OTP value from the element is passed to onOTPEntered until the flow
                        // completes.
                        val adapted = FlowAdapter(10, otpFlow as SourceFlow?)
                        // A reference to onOTPEntered on the captured view model serves as the
                        // collector action; the string arguments name that method and its
                        // signature.
                        val onOtpEntered = AdaptedReference(
                            2, secondArg as NetworkingLinkVerificationViewModel?,
                            NetworkingLinkVerificationViewModel::class.java, "onOTPEntered",
                            "onOTPEntered(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 12, 1
                        )
                        label = 1
                        // Suspends until the OTP flow completes, and label 1 then finishes with
                        // Unit.
                        if (FlowOps.collectWith(adapted, onOtpEntered, this) === suspended) {
                            result = suspended
                        }
                    }

                    1 -> ResultKt.throwOnFailure(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            17 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        val otpFlow = (firstArg as SaveToLinkPayload).otpElement.otpFlow()
                        val adapted = FlowAdapter(10, otpFlow as SourceFlow?)
                        // Same collection as the link-verification kind but through the
                        // save-to-link view model.
                        val onOtpEntered = OtpEnteredLambda(secondArg as NetworkingSaveToLinkVerificationViewModel?, null, 0)
                        label = 1
                        // A non-suspending collection ends the lambda at once with Unit.
                        if (FlowOps.collectWith(adapted, onOtpEntered, this) === suspended) {
                            result = suspended
                        }
                    }

                    1 -> ResultKt.throwOnFailure(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            19 -> {
                val model = secondArg as PickerModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // The sink is the receiver passed to invoke, which create stored in
                        // firstArg.
                        val sink = firstArg as ResultSink?
                        val source = model.state.flow as BaseFlow?
                        val startBlock = StartBlock(2, null, 1)
                        // The model's state flow is built up in layers, each wrapping the previous
                        // one. The model is captured twice, once in the transform step and once in
                        // the step handed to CatchFlow.
                        val startingFlow = StartingFlow(source, startBlock)
                        val step = FlowLambda(model, null, 5)
                        val transform = TransformBlock(startingFlow, step, null, 27)
                        val adapted = FlowAdapter(transform)
                        val wrapped = FlowWrapper(adapted, 9)
                        val errorStep = FlowLambda(null, model, 6)
                        val flow = FlowUtils.wrapFlow(CatchFlow(wrapped, errorStep, null, 1))
                        // Collected values go to the sink received by invoke; the collection
                        // suspends the lambda until the flow ends.
                        val collector = SinkCollector(0, sink)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            result = suspended
                        }
                    }

                    1 -> ResultKt.throwOnFailure(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            22 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // The partner auth call runs only when the auth state is not ready yet.
                        if (!(firstArg as PartnerAuthPayload).authState.isReady()) {
                            val model = secondArg as PartnerAuthViewModel?
                            label = 1
                            // A call that does not suspend leaves result as Unit, and the body
                            // ends at once.
                            if (PartnerAuthViewModel.g(model, this) === suspended) {
                                result = suspended
                            }
                        }
                    }

                    1 -> ResultKt.throwOnFailure(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            23 -> {
                // Both fields are read before the label switch, though only the first run uses
                // them.
                val event = firstArg as AuthWebEvent
                val model = secondArg as PartnerAuthViewModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // Redirect, failure and result events each resume at their own label;
                        // cancel dispatches a reducer and returns without suspending; any other
                        // event ends without effect.
                        if (event is AuthRedirectEvent) {
                            val url = event.url
                            label = 1
                            if (PartnerAuthViewModel.h(model, url, this) !== suspended) {
                                // A non-suspending call returns Unit at once. Only a suspended
                                // call reaches the assignment of result after the branches.
                                return result
                            }
                        } else if (event is AuthFailureEvent) {
                            val url = event.url
                            val reason = event.reason
                            val detail = event.detail
                            label = 2
                            if (PartnerAuthViewModel.i(model, url, reason, detail, this) !== suspended) {
                                return result
                            }
                        } else {
                            if (event == AuthCancelEvent.INSTANCE) {
                                // The cancel event is matched by equality with its singleton
                                // instance, and this path never suspends.
                                model.d(com.stripe.android.financialconnections.features.partnerauth.r.R)
                                return result
                            }
                            // An event that is not a result event, and not one of the cases above,
                            // ends here with Unit.
                            if (event !is AuthResultEvent) {
                                event == AuthNoneEvent.INSTANCE
                                return result
                            }
                            val url = event.url
                            label = 3
                            if (PartnerAuthViewModel.f(model, url, this) !== suspended) {
                                return result
                            }
                        }
                        // Reached only when the redirect, failure or result call suspended.
                        result = suspended
                    }

                    // All three resume labels are handled alike: the call has already finished, so
                    // the body only checks for a failure and returns Unit.
                    1, 2, 3 -> ResultKt.throwOnFailure(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            24 -> {
                // Starts as COROUTINE_SUSPENDED, so a suspending action is reported as suspension
                // without any further check.
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // The action and its input were both captured at construction; the
                        // receiver from invoke plays no part in this kind.
                        val action = firstArg as SuspendLambda?
                        val input = secondArg as ActionInput?
                        label = 1
                        @Suppress("UNCHECKED_CAST")
                        val invoked = (action as Function2<Any?, Any?, Any?>).invoke(input, this)
                        // Returns the wrapped lambda's value directly when it does not suspend.
                        if (invoked !== outcome) {
                            outcome = invoked
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // On resume the lambda's result is the value the action resumed with.
                        outcome = `$result`
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            25 -> {
                val runner = firstArg as RequestRunner
                // The callback context is read on every entry, because whichever callback runs
                // after a resume needs it.
                val context = runner.callbackContext
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // usePrimary picks which client sends the request; the other is not
                        // touched.
                        val client = if (runner.usePrimary) {
                            runner.primaryClient.get() as RequestClient
                        } else {
                            runner.fallbackClient.get() as RequestClient
                        }
                        val request = secondArg as ClientRequest?
                        label = 1
                        // A send that does not suspend is used as returned, while a resumed send
                        // is unboxed first. Both paths then go through exceptionOrNull.
                        outcome = client.send(request, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // On resume the send result arrives boxed and is unwrapped to either a
                        // response or a failure.
                        outcome = (`$result` as ResultBox).value
                    }

                    2, 3 -> {
                        ResultKt.throwOnFailure(`$result`)
                        return result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // exceptionOrNull separates a failure from a response, and null means success.
                val failure = ResultBox.exceptionOrNull(outcome)
                // Success and failure callbacks both run on the runner's callback context; labels
                // 2 and 3 just finish after they return.
                if (failure == null) {
                    val response = outcome as ClientResponse?
                    label = 2
                    // The block runs with the runner and the response. On failure the same block
                    // type gets the exception instead, and each path waits for its block under its
                    // own label.
                    if (CoroutineBuilders.withContext(context, BackgroundBlock(runner, response, null, 19), this) !== suspended) {
                        return result
                    }
                } else {
                    label = 3
                    if (CoroutineBuilders.withContext(context, BackgroundBlock(runner, failure, null, 20), this) !== suspended) {
                        return result
                    }
                }
                // Reached only when the callback block suspended; labels 2 and 3 finish the lambda
                // on resume.
                result = suspended
                return result
            }

            26 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        val flow = firstArg as ValueFlow
                        // The sink captured at construction receives the collected values.
                        val collector = ForwardCollector(0, secondArg as ValueSink?)
                        label = 1
                        // Suspends until the captured flow completes; label 1 then only checks for
                        // a failure.
                        if (flow.collect(collector, this) === suspended) {
                            result = suspended
                        }
                    }

                    1 -> ResultKt.throwOnFailure(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            27 -> {
                val activity = firstArg as PaymentOptionsActivity
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // Results are forwarded from the view model to the listener through a
                        // callback bound to this activity.
                        val events = (activity.s0.getValue() as SheetViewModel).resultEvents
                        // The callback holds both the activity and the listener that the results
                        // are forwarded to.
                        val callback = ResultCallback(21, activity, secondArg as ResultListener?)
                        label = 1
                        // collecting these events never completes normally
                        events.collect(CollectorAdapter(callback, 26), this)
                        // Marked suspended unconditionally because this collection does not return
                        // while the activity is collecting.
                        result = suspended
                    }

                    // Runs only if the collection resumes the lambda. It passes a failure on
                    // through throwOnFailure and otherwise returns Unit.
                    1 -> ResultKt.throwOnFailure(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            28 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        val events = (firstArg as SheetEvents).events
                        // The view model captured at construction is the target that the collector
                        // forwards sheet events to.
                        val collector = ForwardCollector(1, secondArg as SheetViewModel?)
                        label = 1
                        // Sheet events are forwarded into the view model; the call is treated as
                        // never finishing normally.
                        events.collect(collector, this)
                        result = suspended
                    }

                    // Label 1 runs only if the event collection resumes the lambda, and it ends
                    // with Unit unless the resume carries a failure.
                    1 -> ResultKt.throwOnFailure(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            else -> {
                // Every unlisted kind runs this branch, so its firstArg must be a
                // PaymentSheetActivity or the cast throws.
                val activity = firstArg as PaymentSheetActivity
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // Same forwarding as the payment options kind, for the payment sheet
                        // activity.
                        val events = activity.r1().a0
                        // The callback pairs the payment sheet activity with the captured
                        // listener, built as in the payment options kind.
                        val callback = ResultCallback(22, activity, secondArg as ResultListener?)
                        label = 1
                        events.collect(CollectorAdapter(callback, 26), this)
                        // As in the other forwarding kinds, the value returned by collect is not
                        // checked before suspension is reported.
                        result = suspended
                    }

                    1 -> ResultKt.throwOnFailure(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Returns COROUTINE_SUSPENDED after the first run, and Unit after a resume at
                // label 1.
                return result
            }
        }
    }
}
