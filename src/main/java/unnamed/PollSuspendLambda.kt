package unnamed

/**
 * Suspend steps that feed LogEditorTimeViewModel state into its flows.
 */
class PollSuspendLambda(

    private val viewModel: LogEditorTimeViewModel

) {

    /**
     * Collecting changes never returns normally.
     */
    suspend fun collectChanges(): Nothing {

        viewModel.stateStore.changes().resolve(FlowDispatcher(12, viewModel))

    }

    suspend fun emitBaseTime() {

        viewModel.endState.emit(viewModel.baseTime)

    }

    suspend fun emitPendingTime() {

        viewModel.durationState.emit(viewModel.pendingTime)

    }

    suspend fun emitSelectedMinutes() {

        viewModel.minutesState.emit(viewModel.selectedMinutes)

    }

}
