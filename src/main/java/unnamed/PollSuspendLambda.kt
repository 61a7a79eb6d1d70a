/*
 * Runs suspend work on a LogEditorTimeViewModel: invoke collects the editor model's flow into a
 * FlowDispatcher built with 12 and the view model, and the other methods each emit one view-model
 * value into its matching state flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PollSuspendLambda(

    private val viewModel: LogEditorTimeViewModel,
    val continuation: Any?,
    val kind: Int,

) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 0, the one the view model launches: the selected time follows the form's entry.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        collectChanges()
    }

    /**
     * Returns Nothing, so it only ends by throwing, such as on cancellation.
     */
    suspend fun collectChanges(): Nothing {

        viewModel.editorModel.getModelLiveData().collect(FlowDispatcher(12, viewModel))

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
