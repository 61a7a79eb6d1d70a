package unnamed

/**
 * Coroutine body that collects one of three view-model flows into a LocationUiUpdater for owner,
 * chosen by kind; any kind other than 0 or 1 is treated as 2.
 */
class FlowCollectorJob(
    @JvmField val owner: EditLocationFragment,
    completion2: Continuation2<Unit>,
    @JvmField val kind: Int,
) : xh9(2, completion2), v74 {
    @JvmField
    var stage = 0

    override fun o(p1: Any?, p2: Any?): Any? {
        (p(p2 as Continuation2<*>, p1) as FlowCollectorJob).r(r7a.a)
        return r42.COROUTINE_SUSPENDED
    }

    override fun p(completion: Continuation2<*>, thisRef: Any?): Continuation2<Unit> {
        return FlowCollectorJob(
            owner,
            completion as Continuation2<Unit>,
            when (kind) {
                // Normalizes kind so the copy always holds 0, 1 or 2.
                0, 1 -> kind
                else -> 2
            },
        )
    }

    override fun r(result: Any?): Any? {
        val suspended = r42.COROUTINE_SUSPENDED
        if (stage != 0) {
            if (stage != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ua4.m0(result)
        } else {
            ua4.m0(result)
            // kind picks which view-model flow is collected
            val flow = when (kind) {
                0 -> owner.viewModel.primaryFlow
                1 -> owner.viewModel.secondaryFlow
                else -> owner.viewModel.tertiaryFlow
            }
            val updater = LocationUiUpdater(
                owner,
                when (kind) {
                    0, 1 -> kind
                    else -> 2
                },
            )
            // Set before collecting so a resume after suspension takes the stage 1 branch instead
            // of starting a second collection.
            stage = 1
            if (flow.Q.b(updater, this) === suspended) {
                return suspended
            }
        }
        // Reached only if collection returns without suspending, or on resume after it ends.
        throw IllegalStateCode(11)
    }
}
