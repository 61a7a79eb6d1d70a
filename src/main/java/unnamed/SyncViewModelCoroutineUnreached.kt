package unnamed

import androidx.lifecycle.asFlow

// Moved out of SyncViewModelCoroutine with their lines unchanged: the collectors of variants 2 to 6
// (job runner, settings sync, location description, syncing with server, locked-for-transfer ids).
// No caller constructs these variants (HosSyncCoroutine passes 7), and they read members no class
// here holds (LoadingFlow.runState, IftaRepository.syncStatus, DataTransferRepository's
// getmLocationDescriptionStatus/checkSyncingWithServer/lockedForTransferEventsId, onSubscribe,
// prevValue). FuelReceiptCallback's cases 1 to 5 take values of the same kinds.
// Kept as a repeat, out of the build.

private suspend fun LogEditorViewModel.collectJobRunner() {
            jobRunner.runState.asFlow().collect { value ->
                if (value >= 0 || onSubscribe) {
                    statusFlow.emit(UiState.success())
                }
                prevValue = value
            }
}

private suspend fun LogEditorViewModel.collectSettingsSync() {
            // Only true values trigger a refresh; false values are ignored.
            settingsRepository.syncStatus.asFlow().collect { shouldUpdate ->
                if (shouldUpdate) {
                    statusFlow.emit(UiState.success())
                }
            }
}

private suspend fun LogEditorViewModel.collectLocationDescription() {
            driverDao.getmLocationDescriptionStatus().asFlow().collect { shouldUpdate ->
                if (shouldUpdate) {
                    statusFlow.emit(UiState.success())
                }
            }
}

private suspend fun LogEditorViewModel.collectSyncingWithServer() {
            driverDao.checkSyncingWithServer.asFlow().collect { shouldUpdate ->
                if (shouldUpdate) {
                    statusFlow.emit(UiState.success())
                }
            }
}

private suspend fun LogEditorViewModel.collectLockedForTransfer() {
            driverDao.lockedForTransferEventsId.asFlow().collect { shouldUpdate ->
                if (shouldUpdate) {
                    statusFlow.emit(UiState.success())
                }
            }
}
