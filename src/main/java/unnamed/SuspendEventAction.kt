/*
 * Applies one UiState to StatusFragment2, with caseId choosing the status-message, reset, dialog,
 * event or loading handler. Every handler returns at once on an inactive state. The event handler
 * dispatches a coded payload and then refreshes the controller's status. Each of the other four
 * applies the data to the fragment, then launches in the controller's viewModelScope an emission
 * of inactive into another of the controller's flows.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SuspendEventAction(
    private val caseId: Int,
    private val owner: StatusFragment2
) {
    suspend operator fun invoke(result: UiState<*>) {
        when (caseId) {
            0 -> handleStatusResult(result)
            1 -> handleReset(result)
            2 -> handleDialog(result)
            3 -> handleEvent(result)
            else -> handleLoading(result)
        }
    }

    private suspend fun handleLoading(result: UiState<*>) {
        val state = result
        // Null data skips setLoading, but eventFlow is still reset.
        if (state.isInactive) return

        (state.data as Boolean?)?.let { owner.setLoading(it) }

        val controller = owner.controller
        // The emission is launched, not awaited, so this handler returns before it completes.
        controller.viewModelScope.launch {
            controller.eventFlow.emit(UiState.inactive())
        }
    }

    private suspend fun handleEvent(result: UiState<*>) {
        val state = result
        if (state.isInactive) return

        (state.data as Pair<*, *>?)?.let { (first, payload) ->
            val code = (first as Number).toInt()
            // Request codes that are answered through activity result launchers
            when (code) {
                // Code 1511 starts the create-event launcher and code 1831 the Bluetooth launcher;
                // every other code goes to sendEvent with its raw payload.
                1511 ->
                    owner.createNewEventResultLauncher
                        .launch(payload as AdditionalInfoArgs)

                1831 ->
                    owner.bluetoothOnLauncher
                        .launch(payload as Intent)

                else -> owner.sendEvent(code, payload)
            }
        }

        // This runs for every non-inactive state, including one whose data is null.
        owner.controller.refreshStatus()
    }

    private suspend fun handleDialog(result: UiState<*>) {
        val state = result
        if (state.isInactive) return

        owner.onDialogDismissed()
        val controller = owner.controller
        controller.viewModelScope.launch {
            controller.progressFlow.emit(UiState.inactive())
        }
    }

    private suspend fun handleReset(result: UiState<*>) {
        val state = result
        if (state.isInactive) return

        owner.onStatusReset()
        val controller = owner.controller
        controller.viewModelScope.launch {
            controller.dialogFlow.emit(UiState.inactive())
        }
    }

    /**
     * The data is a Triple whose first two values may be any Number narrowed to Int, while the
     * third may be null.
     */
    private suspend fun handleStatusResult(result: UiState<*>) {
        val state = result
        if (state.isInactive) return

        (state.data as kotlin.Triple<*, *, *>?)?.let { (resource, time, logid) ->
            owner.showStatusMessage((resource as Number).toInt(), (time as Number).toInt(), logid as Int?)
        }

        val controller = owner.controller
        controller.viewModelScope.launch {
            controller.loadingFlow.emit(UiState.inactive())
        }
    }
}
