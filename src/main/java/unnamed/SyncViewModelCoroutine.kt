package unnamed

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.CoroutineScope

/**
 * LogEditorViewModel's flow steps, chosen by variant: 0 a successful load state (the logs tab
 * clears its chart and reloads), 1 an inactive load state, any other value (HosSyncCoroutine
 * passes 7 once the day's model changed) the day's list model to logListFlow, which the logs tab
 * reads as modelFlow. Variants 2 to 6 are in SyncViewModelCoroutineUnreached.kt.
 */
class SyncViewModelCoroutine(
    val viewModel: LogEditorViewModel,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> viewModel.publishSuccessStatus()
            1 -> viewModel.publishInactiveStatus()
            else -> viewModel.publishEventList()
        }
    }
}

private suspend fun LogEditorViewModel.publishSuccessStatus() {
            statusFlow.emit(UiState.success<Any?>())
}

private suspend fun LogEditorViewModel.publishInactiveStatus() {
            statusFlow.emit(UiState.inactive<Any?>())
}

private suspend fun LogEditorViewModel.publishEventList() {
    logListFlow.emit(eventListModel)
}

/**
 * The log editor's load after its time zone changed (LogEditorViewModel.refreshTimeZone): a
 * successful load state, on which the logs tab clears its chart and reloads the day.
 */
suspend fun loadEditorState(viewModel: LogEditorViewModel) {
    viewModel.publishSuccessStatus()
}

/** Each driver settings value the editor is given is applied to the page's driver. */
suspend fun collectDriverChanges(viewModel: LogEditorViewModel) {
    viewModel.driverState.collect { driver ->
        if (driver != null) {
            viewModel.applyDriverSettings(driver)
        }
    }
}

/** Each rule country the editor is given is stored with its status visibility. */
suspend fun collectCountryChanges(viewModel: LogEditorViewModel) {
    viewModel.countryState.collect { country ->
        if (country != null) {
            viewModel.setCountry(country)
        }
    }
}

/**
 * The editor's job (jobRunner, the server check that the logs tab's insert-event button starts)
 * feeds the load state: a successful outcome emits a success into statusFlow, so the logs tab
 * reloads the day, and opens the insert-event form (edit type 1).
 */
suspend fun collectLoadState(viewModel: LogEditorViewModel) {
    viewModel.jobRunner.resultFlow.collect { outcome ->
        if ((outcome as UiState<*>?)?.status == ResourceStatus.SUCCESS) {
            viewModel.publishSuccessStatus()
            viewModel.startEditFlow(1)
        }
    }
}

/**
 * The fuel-receipt upload status of the editor's IFTA repository (settingsRepository), handed to
 * FuelReceiptCallback's case 2: the saved receipt joins the day's IFTA list, or its failure shows.
 * The upload (submitIfta) posts its start and a missing field on downloadStatus, and the server's
 * answer (ReceiptUploader) on uploadStatus.
 */
suspend fun collectSettingsChanges(viewModel: LogEditorViewModel) {
    merge(viewModel.settingsRepository.downloadStatus.asFlow(), viewModel.settingsRepository.uploadStatus.asFlow())
        .collect(FuelReceiptCallback(viewModel, 2))
}
