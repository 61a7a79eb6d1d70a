/*
 * Feeds two streams of the main log view model into the log editor model by collecting them inside
 * the caller's coroutine. The two extension functions build a SessionUpdateCollector with variant
 * 0 or 1 and run it inside suspendCoroutineUninterceptedOrReturn, passing the caller's
 * continuation as completion. invoke and create carry the variant into each new instance.
 * invokeSuspend starts collection from label 0, and when it suspends it is resumed at label 1,
 * where it only rethrows a failure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class SessionUpdateCollector(
    private val viewModel: DriverLogViewModel2,
    private val listener: LogEditorViewModel,
    completion: Continuation<*>?,
    private val variant: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the start, 1 once collection has been launched; any other value makes invokeSuspend
     * throw.
     */
    var label = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val completion = continuation as Continuation<*>
        return when (variant) {
            0 -> (create(scope, completion) as SessionUpdateCollector).invokeSuspend(Result.success(Unit))
            else -> (create(scope, completion) as SessionUpdateCollector).invokeSuspend(Result.success(Unit))
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant) {
            0 -> SessionUpdateCollector(viewModel, listener, completion, 0)
            else -> SessionUpdateCollector(viewModel, listener, completion, 1)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Variant 0 forwards sessionUpdates through an EditorCollector. Any other value forwards
        // the carrier-edit state (syncStatusLiveData) through a PairCollector with both models.
        when (variant) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The main window's session updates: each one refreshes the editor's status.
                        val updates: Flow<Any?> = viewModel.sessionUpdates
                        val collector = FuelReceiptCallback(listener, 0)
                        label = 1
                        // The collect call is wrapped in a suspend lambda and started directly
                        // with this object as its completion, so when collection ends it resumes
                        // this state machine at label 1.
                        if ((suspend { updates.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val model = viewModel
                        // asFlow observes the LiveData only while this collection is active.
                        val updates: Flow<Any?> = model.syncStatusLiveData.asFlow()
                        // This collector receives both view models, not only the editor.
                        val collector = PairCollector(15, model, listener)
                        label = 1
                        if ((suspend { updates.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}

/** The main window's session updates, collected into the log editor until its scope ends. */
suspend fun DriverLogViewModel2.collectSessionUpdates(listener: LogEditorViewModel) {
    // The null first argument has no effect, since create ignores its value parameter.
    suspendCoroutineUninterceptedOrReturn<Any?> { SessionUpdateCollector(this, listener, null, 0).invoke(null, it) }
}

/** The main window's log updates, collected into the log editor until its scope ends. */
suspend fun DriverLogViewModel2.collectCarrierEdits(listener: LogEditorViewModel) {
    suspendCoroutineUninterceptedOrReturn<Any?> { SessionUpdateCollector(this, listener, null, 1).invoke(null, it) }
}
