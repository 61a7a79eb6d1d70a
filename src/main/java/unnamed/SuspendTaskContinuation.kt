/*
 * Runs small coroutine bodies for AdditionalInfoViewModel. Four bodies write the second captured
 * argument into one of the view model's value holders, and one submits an Ifta record through the
 * view model's repository. The constructor stores the kind and both captured arguments. invoke
 * calls create to get a new instance bound to the caller's continuation, then runs that instance's
 * invokeSuspend. caseIndex records progress: 0 means not started, 1 means the body has run or is
 * waiting for the submit to resume it, and any other value throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import android.os.Bundle
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse
import eld.jalvomex.database.entity.Ifta
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * One suspend-lambda class serving many unrelated bodies; kind picks the body in invoke, create and
 * invokeSuspend, so a body's kind number must match in all three places.
 * The library kinds moved to SuspendTaskContinuationLibraryCopy.kt; the app's kinds 3-7 stay here.
 */
class SuspendTaskContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. Each body sets it to 1 before its work, so a later resume
     * of the same instance only rethrows a failure from result and returns Unit.
     */
    @JvmField
    var caseIndex: Int = 0

    /**
     * Kinds 3 to 6 have their own branches. Every other value, 7 included, falls to the else
     * branches, which cast the second argument to ArrayList.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the view model for every kind except 5, where it holds the Ifta and the view model is
     * the second argument.
     */
    @JvmField
    var firstArg: Any? = null

    @JvmField
    val secondArg: Any?

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        firstArg = first
        secondArg = second
    }

    /**
     * Invoke entry: builds a fresh instance with create and starts it, so every invocation gets its own
     * caseIndex starting at 0.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        // create ignores the receiver. The result is COROUTINE_SUSPENDED only when kind 5's submit
        // suspends, and Unit otherwise.
        return (create(receiver, completion as Continuation<*>) as SuspendTaskContinuation).invokeSuspend(Result.success(Unit))
    }

    /**
     * Creates the running copy; captured fields are copied by reference.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val c = completion as Continuation<Any?>
        return when (kind) {
            // If the captured arguments do not match the kind, these casts throw
            // ClassCastException here, before any body runs.
            3 -> SuspendTaskContinuation(firstArg as AdditionalInfoViewModel, secondArg as LocationDescriptionResponse, c, 3)
            4 -> SuspendTaskContinuation(firstArg as AdditionalInfoViewModel, secondArg as String, c, 4)
            5 -> SuspendTaskContinuation(firstArg as Ifta, secondArg as AdditionalInfoViewModel, c, 5)
            6 -> SuspendTaskContinuation(firstArg as AdditionalInfoViewModel, secondArg as Bundle, c, 6)
            else -> SuspendTaskContinuation(firstArg as AdditionalInfoViewModel, secondArg as ArrayList<*>, c, 7)
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            3 -> {
                when (caseIndex) {
                    0 -> {
                        // Rethrows any failure delivered on start; on a normal start the result
                        // holds Unit.
                        result.getOrThrow()
                        val flow = (firstArg as AdditionalInfoViewModel).locationDescriptionState
                        val response = secondArg as LocationDescriptionResponse
                        caseIndex = 1
                        flow.value = response
                    }
                    // This body never suspends, so this branch runs only if the same instance is
                    // resumed again.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                when (caseIndex) {
                    0 -> {
                        result.getOrThrow()
                        val flow = (firstArg as AdditionalInfoViewModel).navigationState
                        val text = secondArg as String
                        caseIndex = 1
                        flow.value = text
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                // The repository is read on every entry, including the resume after the submit.
                val repository = (secondArg as AdditionalInfoViewModel).iftaRepository
                val suspended = COROUTINE_SUSPENDED
                when (caseIndex) {
                    0 -> {
                        result.getOrThrow()
                        val ifta = firstArg as Ifta
                        caseIndex = 1
                        // This instance is the continuation for the submit call. If the call
                        // suspends, caseIndex is already 1, so the resume lands in the next branch
                        // with the submit's outcome in result.
                        if ((suspend { repository.submitIfta(ifta) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                    }
                    // A failure from submitIfta is rethrown here. A success value is discarded and
                    // Unit is returned.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                when (caseIndex) {
                    0 -> {
                        result.getOrThrow()
                        val flow = (firstArg as AdditionalInfoViewModel).dialogState
                        val bundle = secondArg as Bundle
                        caseIndex = 1
                        flow.value = bundle
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (caseIndex) {
                    0 -> {
                        result.getOrThrow()
                        // Reached for kind 7 and for any kind not matched above.
                        val flow = (firstArg as AdditionalInfoViewModel).truckNumbersState
                        val list = secondArg as ArrayList<*>
                        caseIndex = 1
                        flow.value = list
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
