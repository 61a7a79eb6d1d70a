package unnamed

import androidx.lifecycle.asFlow

private suspend fun LogEditorViewModel.publishSuccessStatus() {
            statusFlow.emit(UiState.success<Any?>())
}

private suspend fun LogEditorViewModel.publishInactiveStatus() {
            statusFlow.emit(UiState.inactive<Any?>())
}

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

private suspend fun LogEditorViewModel.publishEventList() {
    logListFlow.emit(eventListModel)
}
