/*
 * Collects one of eleven view-model event streams, chosen by variant, into an EventObserver built
 * for the owner. invoke starts a fresh copy through create and reports suspension whatever that
 * run returns. A run that gets past the collection, either directly or on resume, throws
 * CodedException(11).
 */
package unnamed

class SettingsCheckCoroutine(
    @JvmField val owner: LocationSettings,
    completion: Resumable?,
    @JvmField val variant: Int,
) : SuspendBlock(2, completion), BinaryFunction {
    @JvmField var label = 0

    override fun invoke(value: Any?, completion: Any?): Any? {
        val coroutineScope = value as TaskScope?
        val continuation = completion as Resumable?
        (create(continuation, coroutineScope) as SettingsCheckCoroutine).invokeSuspend(UnitValue.INSTANCE)
        return CoroutineState.COROUTINE_SUSPENDED
    }

    override fun create(completion: Resumable?, value: Any?): Resumable {
        // A variant outside 0 to 9 is stored as 10, so it selects prompts and observer variant 10.
        return SettingsCheckCoroutine(owner, completion, if (variant in 0..9) variant else 10)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val stream = when (variant) {
                0 -> owner.getViewModel().updates
                1 -> owner.getViewModel().changes
                2 -> owner.getViewModel().messages
                3 -> owner.getViewModel().alerts
                4 -> owner.getViewModel().results
                5 -> owner.getViewModel().requests
                6 -> owner.getViewModel().commands
                7 -> owner.getViewModel().actions
                8 -> owner.getViewModel().signals
                9 -> owner.getViewModel().notices
                else -> owner.getViewModel().prompts
            }
            // The observer variant does not always equal the stream index: 0 and 1 become 1 and 2,
            // 2 becomes 0, and 3 to 9 stay the same, so updates pairs with observer 1 and messages
            // with observer 0.
            val observer = EventObserver(
                owner,
                when (variant) {
                    0 -> 1
                    1 -> 2
                    2 -> 0
                    in 3..9 -> variant
                    else -> 10
                },
            )
            // Set before collecting so that a resume after suspension takes the label 1 branch,
            // which only checks the result.
            label = 1
            if (stream.upstream.collect(observer, this) === suspended) {
                return suspended
            }
        }
        // collecting never completes normally
        throw CodedException(11)
    }
}
