package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The log editor's reload (HosSyncCoroutine's load branch, started after the chart was cleared
 * or a fuel receipt was sent): the page's state is loaded again from the last data the main
 * window handed over (settingsModel), then the day's list is rebuilt from it.
 */
class LogEditorLoadCoroutine(
    private val viewModel: LogEditorViewModel,
    private val notifyOnFinish: Boolean,
    kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.loadModel(viewModel.settingsModel, viewModel.logUtils)
        HosSyncCoroutine(viewModel, notifyOnFinish, 0)(scope)
    }
}
