package unnamed

/**
 * Suspend body that forwards view-model flows to the editor; which flow is chosen by variant.
 */
class SessionUpdateCollector(
    private val viewModel: DriverLogViewModel2,
    private val listener: LogEditorViewModel,
    completion: CoroutineContinuation?,
    private val variant: Int,
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    var label = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val completion = continuation as CoroutineContinuation
        return when (variant) {
            0 -> (create(completion, scope) as SessionUpdateCollector).invokeSuspend(UnitValue.INSTANCE)
            else -> (create(completion, scope) as SessionUpdateCollector).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        return when (variant) {
            0 -> SessionUpdateCollector(viewModel, listener, completion, 0)
            else -> SessionUpdateCollector(viewModel, listener, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Variant 0 forwards sessionUpdates through an EditorCollector. Any other value forwards
        // logUpdates through a PairCollector with both models.
        when (variant) {
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CommonUtils.throwOnFailure(result)
                        // Collects a read-only view, so the collector can read updates but cannot
                        // emit into the source flow.
                        val updates = FlowUtils.asReadOnlyFlow(viewModel.sessionUpdates)
                        val collector = EditorCollector(listener, 0)
                        // label is set before the collect, so a resume after suspension goes to
                        // branch 1 and only checks the result.
                        label = 1
                        // Collection lasts as long as the flow, so this returns only when the flow
                        // completes or the coroutine is cancelled.
                        if (updates.collect(collector, this) === suspended) {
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
                when (label) {
                    0 -> {
                        CommonUtils.throwOnFailure(result)
                        val model = viewModel
                        val updates = FlowUtils.asReadOnlyFlow(model.logUpdates)
                        val collector = PairCollector(15, model, listener)
                        label = 1
                        if (updates.collect(collector, this) === suspended) {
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
        }
    }
}
