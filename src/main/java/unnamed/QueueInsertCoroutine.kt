/*
 * Runs as a two-argument suspend lambda: each invoke creates a new instance for the same
 * PagingSnapshot and runs it. The body takes the state holder's mutex and builds a flow over one
 * channel of generation ids while holding it. It then releases the mutex and hands the flow to
 * PagingSnapshot.collectHints. holder, mutex and savedSnapshot keep the locals across the lock
 * wait.
 */
package unnamed


import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
/**
 * Turns one generation id channel of the paging state into hints: variant 0 reads the
 * prepend ids and collects them as [LoadType.PREPEND], any other variant the append ids
 * as [LoadType.APPEND].
 */
class QueueInsertCoroutine(
    @JvmField val snapshot: PagingSnapshot,
    completion: Continuation?,
    @JvmField val variant: Int
) : SuspendLambda(2, completion), Function2 {

    @JvmField
    var holder: PagingStateHolder? = null

    @JvmField
    var mutex: MutexImpl? = null

    @JvmField
    var savedSnapshot: PagingSnapshot? = null

    @JvmField
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation?, p1) as QueueInsertCoroutine).invokeSuspend(Unit.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        // Any variant other than 0 becomes 1, so the copy keeps only the choice between prepend
        // and append.
        return QueueInsertCoroutine(snapshot, completion, if (variant == 0) 0 else 1)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val target: PagingSnapshot
        val lock: Mutex
        val stateHolder: PagingStateHolder
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                target = snapshot
                stateHolder = target.stateHolder
                val stateLock = stateHolder.lock
                holder = stateHolder
                mutex = stateLock
                savedSnapshot = target
                // The fields and label are set before lock because a suspended lock resumes
                // through branch 1, which reads them back.
                label = 1
                if (stateLock.lock(this) === suspended) {
                    return suspended
                }
                lock = stateLock
            }
            1 -> {
                target = savedSnapshot!!
                lock = mutex!!
                stateHolder = holder!!
                Results.throwOnFailure(result)
            }
            // Branch 2 is the resume after collectHints, so nothing is left to do.
            2 -> {
                Results.throwOnFailure(result)
                return Unit.INSTANCE
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The id flow is built while the state lock is held.
        val hints = try {
            val state = stateHolder.state
            val ids = Flows.consumeAsFlow(if (variant == 0) state.prependGenerationIds else state.appendGenerationIds)
            // The int passed to SendGenerationId is 1 for variant 0 and 0 for any other variant.
            OnStartFlow(ids, SendGenerationId(state, null, if (variant == 0) 1 else 0))
        } finally {
            // The finally releases the mutex even when reading the state or building the flow
            // throws.
            lock.unlock(null)
        }
        // The fields are cleared before the last suspension, so the holder and mutex are not kept
        // while hints are collected.
        holder = null
        mutex = null
        savedSnapshot = null
        label = 2
        val loadType = if (variant == 0) LoadType.PREPEND else LoadType.APPEND
        if (PagingSnapshot.collectHints(target, hints, loadType, this) === suspended) {
            return suspended
        }
        return Unit.INSTANCE
    }
}
