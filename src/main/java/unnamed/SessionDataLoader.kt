/*
 * Runs one of two jobs on the repository's data store, chosen by variant: 0 collects the store's
 * data stream through a transform into a collector, and any other value writes an update to the
 * store. Both use the same suspend-lambda pattern. invoke creates a copy that keeps the variant
 * and runs it from label 0, and a suspension resumes it at label 1. When the write throws, variant
 * 1 instead stamps the in-memory session data with the current clock time.
 */
package unnamed

internal class SessionDataLoader(
    private val repository: ContentResolver2,
    completion: CoroutineContinuation?,
    private val variant: Int,
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    var label = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val completion = continuation as CoroutineContinuation
        // Both branches are the same; it is create that carries the variant into the new instance.
        return when (variant) {
            0 -> (create(completion, scope) as SessionDataLoader).invokeSuspend(UnitValue.INSTANCE)
            else -> (create(completion, scope) as SessionDataLoader).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        return when (variant) {
            // Any variant other than 0 becomes 1 in the copy, which still selects the update
            // branch.
            0 -> SessionDataLoader(repository, completion, 0)
            else -> SessionDataLoader(repository, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CommonUtils.throwOnFailure(result)
                        val ot = repository
                        val data = ot.dataStore.data
                        val transform = SessionTransform(ot, null, 7)
                        val mapped = TransformedFlow(7, data, transform)
                        val collector = SessionCollector(6, ot)
                        label = 1
                        // If collect finishes without suspending, control falls straight through
                        // to return Unit and never visits label 1.
                        if (mapped.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        CommonUtils.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }

            else -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val ot = repository
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        CommonUtils.throwOnFailure(result)
                        try {
                            val store = ot.dataStore
                            val update = SessionUpdateBlock(ot, null, 0)
                            label = 1
                            // A failure thrown at once by updateData is caught below, and one
                            // delivered later on resume is caught in branch 1, so both paths reach
                            // the same fallback.
                            if (store.updateData(update, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }

                    1 -> {
                        try {
                            CommonUtils.throwOnFailure(result)
                        } catch (e: Exception) {
                            failure = e
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // When the store update fails, only the in-memory session data is updated
                if (failure != null) {
                    failure.message
                    // Only the timestamp of the copied session data changes, to the clock's
                    // current time; every other field is kept.
                    ot.localSessionData = ot.localSessionData.copy(timestamp = ot.clock.now())
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
