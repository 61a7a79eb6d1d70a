package unnamed

/**
 * Coroutine body whose kind selects one action: 0, 3, 4 and 5 emit one DocsEvent into a flow,
 * while 1 and 2 collect live data into the repository.
 */
class ConfigSuspendLambda(
        @JvmField val docsRepository: DocsRepository,
        completion: ContinuationHandle?,
        @JvmField val kind: Int
) : SuspendLambdaBase(2, completion),
        BiInvokable {
    @JvmField
    var label: Int = 0

    override fun invoke(scopeArgument: Any?, completionArgument: Any?): Any? {
        val scope = scopeArgument as ScopeHandle?
        val completion = completionArgument as ContinuationHandle?
        return (create(completion, scope) as ConfigSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        // Kinds 0..4 are kept, every other kind becomes 5
        return ConfigSuspendLambda(docsRepository, completion, if (kind in 0..4) kind else 5)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = CoroutineMarkers.COROUTINE_SUSPENDED
        val unit: Any = UnitValue.INSTANCE
        // A resume is only valid at label 1; the work was already done before suspending, so it
        // just returns Unit.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
            return unit
        }
        ResultChecks.throwOnFailure(result)
        // Kinds 0 and 3 both use dataFlow, with a start and a finish event respectively. Kind 4
        // uses resultFlow and every other kind uses fileFlow.
        when (kind) {
            0 -> {
                val events = docsRepository.dataFlow
                val event = DocsEvent.start()
                label = 1
                events.emit(event, this)
                // emit's own return value is not checked here
                if (unit === suspended) {
                    return suspended
                }
            }
            1 -> {
                val repository = docsRepository
                val flow = FlowAdapters.asFlow(repository.repository.docLiveData as ObservableData)
                // The second DocsCollector argument, 0 here and 1 for the file data, picks the
                // collector's behaviour.
                val collector = DocsCollector(repository, 0)
                label = 1
                if (flow.collect(collector, this) === suspended) {
                    return suspended
                }
            }
            2 -> {
                val repository = docsRepository
                val flow = FlowAdapters.asFlow(repository.repository.fileLiveData as ObservableData)
                val collector = DocsCollector(repository, 1)
                label = 1
                if (flow.collect(collector, this) === suspended) {
                    return suspended
                }
            }
            3 -> {
                val events = docsRepository.dataFlow
                val event = DocsEvent.finish()
                label = 1
                events.emit(event, this)
                if (unit === suspended) {
                    return suspended
                }
            }
            4 -> {
                val events = docsRepository.resultFlow
                val event = DocsEvent.finish()
                label = 1
                events.emit(event, this)
                if (unit === suspended) {
                    return suspended
                }
            }
            else -> {
                val events = docsRepository.fileFlow
                val event = DocsEvent.finish()
                label = 1
                events.emit(event, this)
                if (unit === suspended) {
                    return suspended
                }
            }
        }
        return unit
    }
}
