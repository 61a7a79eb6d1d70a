/*
 * Suspend function object that, when invoked, runs one of four actions on a LoginViewModel chosen
 * by case, ignoring the scope it is given.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ActionCoroutine(val this_: LoginViewModel, val case: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        // Cases above 2 suspend until the requests flow finishes collecting.
        return when (case) {
            0 -> this_.loginFlowState.emit(UiState.inactive<Any?>())
            1 -> this_.errorState.emit(UiState.inactive<Any?>())
            2 -> this_.errorState.emit(UiState.success<Any?>())
            else -> {
                (this_.loginStateLazy.value as SettingsRepository).requests
                    .collect(BackgroundTasks(this_, 1));
            }
        }
    }
}
