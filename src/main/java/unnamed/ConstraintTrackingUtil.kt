package unnamed

object ConstraintTrackingUtil {

    val TAG: String = WorkLogger.tagWithPrefix("ConstraintTrkngWrkr")

    /**
     * Collects the tracked constraint states of the spec and returns the reason of the resulting state.
     */
    suspend fun queryConstraintCount(
        controller: ConstraintWatcher,
        spec: WorkDefinition
    ): Int {
        // Flow of constraint states for this spec, mapped by a spec-bound transform before the
        // first match is taken.
        val states = controller.track(spec)
        val transformed = TransformedFlow(states, SharedSuspendLambda(spec, null, 10), 3)
        // The first value must be an UnmetConstraintsState; any other state type makes this cast
        // throw.
        val result = CollectKt.first(OperatorFlow(2, transformed)) as UnmetConstraintsState

        return result.reason
    }
}
