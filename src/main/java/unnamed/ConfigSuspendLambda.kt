/*
 * Runs one action against a DocsViewModel inside a two-argument coroutine body, with the action
 * picked by an integer kind. invoke builds a fresh copy through create and starts that copy with a
 * successful Unit result, so each call begins at label 0. invokeSuspend is a small state machine:
 * at label 0 it does the kind's work and sets label to 1 before any call that may suspend. A later
 * resume at label 1 only rethrows a failed result and returns Unit. The file-wide suppression lets
 * the class extend the library's internal SuspendLambda type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.lifecycle.asFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of DocsViewModel whose kind selects one action: 0, 3, 4 and 5 put one state
 * into a flow (0 a success that starts the permission request, the others the inactive state that
 * ends a handled one), while 1 and 2 collect the repository's live data into the view model.
 */
class ConfigSuspendLambda(
        @JvmField val docsRepository: DocsViewModel,
        completion: Continuation<Any?>?,
        @JvmField val kind: Int
) : SuspendLambda(2, completion),
        Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 before the body has run, 1 once its single step has
     * started, and any other value makes invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    override fun invoke(scopeArgument: Any?, completionArgument: Any?): Any? {
        val scope = scopeArgument as CoroutineScope?
        val completion = completionArgument as Continuation<*>
        // The fresh instance from create, not this one, runs the body, so the label and kind it
        // sees are the new instance's own.
        return (create(scope, completion) as ConfigSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Kinds 0..4 are kept, every other kind becomes 5
        return ConfigSuspendLambda(docsRepository, completion as Continuation<Any?>, if (kind in 0..4) kind else 5)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        val unit: Any = Unit
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume the step has already run, so only a failure carried in result is rethrown
            // before finishing with Unit.
            result.getOrThrow()
            return unit
        }
        result.getOrThrow()
        when (kind) {
            0 -> {
                val events = docsRepository.dataFlow
                val event = UiState.success<Any?>()
                // label is set before the step so that a resume after suspension takes the label 1
                // path instead of emitting again.
                label = 1
                events.tryEmit(event)
                // emit's own return value is not checked here
                if (unit === suspended) {
                    return suspended
                }
            }
            1 -> {
                val repository = docsRepository
                // asFlow turns the LiveData into a Flow that observes it for as long as the
                // collecting coroutine stays active.
                val flow = repository.repository.docLiveData.asFlow()
                // The second collector argument, 0 here and 1 for the file data, picks the
                // collector's behaviour.
                val collector = DocumentDownloadCollector(repository, 0)
                label = 1
                // collect is started with this coroutine as its continuation, so when it suspends
                // the marker is passed up and its completion later re-enters invokeSuspend at
                // label 1.
                if ((suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
            2 -> {
                val repository = docsRepository
                val flow = repository.repository.fileLiveData.asFlow()
                // Same path as kind 1, but over the file live data and with collector mode 1.
                val collector = DocumentDownloadCollector(repository, 1)
                label = 1
                if ((suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
            3 -> {
                val events = docsRepository.dataFlow
                val event = UiState.inactive<Any?>()
                label = 1
                events.tryEmit(event)
                if (unit === suspended) {
                    return suspended
                }
            }
            4 -> {
                // Kind 4 resets resultFlow rather than dataFlow.
                val events = docsRepository.resultFlow
                val event = UiState.inactive<Any?>()
                label = 1
                events.tryEmit(event)
                if (unit === suspended) {
                    return suspended
                }
            }
            else -> {
                // Every kind outside 0..4 lands here and resets fileFlow to the inactive state.
                val events = docsRepository.fileFlow
                val event = UiState.inactive<Any?>()
                label = 1
                events.tryEmit(event)
                if (unit === suspended) {
                    return suspended
                }
            }
        }
        // Reached when the chosen step finished without suspending.
        return unit
    }
}
