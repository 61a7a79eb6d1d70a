package unnamed

class ActionCoroutine(val this_: LoginViewModel, val case: Int) {
    suspend fun run() {
        // The last branch suspends until the collected flow completes.
        return when (case) {
            0 -> this_.loginFlowState.emit(UiState.inactive())
            1 -> this_.errorState.emit(UiState.inactive())
            2 -> this_.errorState.emit(UiState.success())
            else -> {
                this_.loginStateLazy.value.promotionRateDisplayOff.cortex()
                    .collect(BackgroundTasks(this_, 1));
            }
        }
    }
}
