/*
 * Dispatches one suspend collect call to an upstream operator picked by caseIndex, which is fixed
 * when the wrapper is built. Most cases cast source to an upstream type and pass it a wrapping
 * collector that holds the downstream collector and extra. That collector's tag is a separate
 * number from caseIndex. Cases 7 and 8 collect directly and send failures to extra, and cases 11
 * and 21 combine an array of upstreams. Since source and extra are untyped, each caseIndex needs
 * matching argument types or the casts throw.
 */
package unnamed

class SuspendBlockWrapper(val caseIndex: Int, val source: Any?, val extra: Any?) : ResultCallback11 {

    /**
     * This constructor always selects case 11, so the flows array becomes source and the transform
     * becomes extra for the combine branch.
     */
    constructor(flows: Array<ResultCallback11>, transform: CombineTransform) : this(11, flows, transform)

    override suspend fun resolveResult(collector: ValueCollector) {
        when (caseIndex) {
            0 -> (source as ResultCallback11).resolveResult(SuspendingOwnerAlt(0, collector, extra))
            1 -> (source as CollectableFlow).resolveResult(SuspendingOwnerAlt(1, collector, extra))
            2 -> (source as ResultCallback11).resolveResult(SuspendingOwnerAlt(3, collector, extra))
            3 -> (source as ResultCallback11).resolveResult(SuspendingOwnerAlt(4, collector, extra))
            4 -> (source as ResultCallback11).resolveResult(SuspendingOwnerAlt(5, collector, extra))
            5 -> (source as SharedResultStream).resolveResult(RelayCollector(collector, extra, 20))
            6 -> (source as SharedResultStream).resolveResult(SuspendingOwnerAlt(7, collector, extra))
            7 -> {
                // Hands an upstream failure to the error handler
                val cause = FlowCatching.collectCatching(source as ResultCallback11, collector)
                // A null cause means the upstream completed normally, so the handler runs only on
                // failure, and it receives the same downstream collector.
                if (cause != null) {
                    (extra as suspend (ValueCollector, Throwable) -> Unit)(collector, cause)
                }
            }
            8 -> {
                // Re-collects the upstream as long as the predicate allows another attempt
                var attempt = 0L
                while (true) {
                    // A null result from collectCatching ends the loop on normal completion.
                    // Attempt starts at 0, so the predicate sees 0 for the first failure, 1 for
                    // the second, and so on.
                    val cause = FlowCatching.collectCatching(source as CollectableFlow, collector) ?: break
                    if (!(extra as suspend (ValueCollector, Throwable, Long) -> Boolean)(collector, cause, attempt)) {
                        // When the predicate declines, the latest failure is rethrown unchanged to
                        // the caller.
                        throw cause
                    }
                    attempt++
                }
            }
            9 -> (source as ResultCallback11).resolveResult(SuspendingOwnerAlt(8, collector, extra))
            10 -> (source as SourceFlow).resolveResult(SuspendingOwnerAlt(9, collector, extra))
            11 -> FlowCombining.combine(
                collector,
                NullArrayFactory.INSTANCE,
                FlowOperatorLambda(null, extra as CombineTransform),
                source as Array<ResultCallback11>
            )
            12 -> (source as SharedResultStream).resolveResult(SuspendingOwnerAlt(13, collector, extra))
            13 -> (source as ResultCallback11).resolveResult(SuspendingOwnerAlt(16, collector, extra))
            14 -> (source as ResultCallback11).resolveResult(SuspendingOwnerAlt(17, collector, extra))
            15 -> (source as ResultCallback11).resolveResult(SuspendingOwnerAlt(18, collector, extra))
            16 -> (source as ResultCallback11).resolveResult(SuspendingOwnerAlt(23, collector, extra))
            17 -> (source as ResultCallback11).resolveResult(SuspendingOwnerAlt(26, collector, extra))
            18 -> (source as ResultCallback11).resolveResult(SuspendingOwnerAlt(27, collector, extra))
            19 -> (source as ResultCallback11).resolveResult(SuspendingOwnerAlt(28, collector, extra))
            20 -> (source as CollectableFlow).resolveResult(TaggedCollector(collector, extra, 1))
            21 -> {
                val flows = source as Array<ResultCallback11>
                FlowCombining.combine(collector, ArrayFactoryLambda(flows, 19), FlowOperatorLambda(null, extra, 8), flows)
            }
            else -> (source as ResultCallback11).resolveResult(PayloadCollector(collector, extra, 3))
        }
    }
}
