/*
 * Handlers that ConnectTruckFragment runs on UiState results from its view model, and each acts
 * only when the status is SUCCESS. Close results either set the host activity's result and finish
 * it, or show the connecting dialog. Connect results hand the device bundle to the host's core
 * service. The device-list handlers swap the fragment's device map, switch between link and
 * connect mode, and refresh the list. Several of them then launch safeAttachLifecycle with a fixed
 * code in the view model's scope.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.jalvomex.eld.R
import eld.jalvomex.activityforms.host.HostActivity
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

internal suspend fun ConnectTruckFragment.handleCloseResult(result: UiState<Pair2<Int?, Intent?>>) {
        if (result.status == ResourceStatus.SUCCESS) {
            val data = result.data
            // The else branch runs both when data is null and when it carries a null result code.
            if (data?.first != null) {
                val resultCode = data.first!!
                val intent = data.second
                val hostActivity = activity
                // If the fragment has no activity, no result is set and nothing finishes, but
                // markComplete below still runs.
                if (hostActivity != null) {
                    hostActivity.setResult(resultCode, intent)
                    hostActivity.finish()
                }
            } else {
                showConnectingDialogIfNeeded()
            }
            // Runs on every success, whichever branch was taken.
            viewModel.markComplete()
        }
}

internal suspend fun ConnectTruckFragment.handleDeviceConnected(result: UiState<Bundle?>) {
        if (result.status == ResourceStatus.SUCCESS && result.data != null) {
            showProgressWithCancel(
                childFragmentManager,
                "connecting-to-truck-dialog",
                getString(R.string.connecting_to_truck)
            )
            val hostActivity = requireActivity() as HostActivity
            val service = hostActivity.coreService
            // The bundle is sent only when the core service exists and the back handler is active;
            // otherwise it is dropped, yet onConnectFinished is still called.
            if (service != null && hostActivity.isBackHandlerActive()) {
                service.bluetoothService?.navActivity = hostActivity
                service.setListener(hostActivity)
                service.sendDeviceData(result.data)
            }
            viewModel.onConnectFinished()
        }
}

private suspend fun ConnectTruckFragment.handleLinkedDevices(result: UiState<LinkedHashMap<String?, DeviceGroup?>>) {
        if (result.status == ResourceStatus.SUCCESS) {
            state.devices = result.data
            state.isConnectMode = false
            binding.recyclerView.scrollToPosition(0)
            setToolbarTitle(R.string.caps_link_eld_device_to_truck)
            invalidateMenu()
            // Restores the selection from a copy of the array, so later edits to checkedStates
            // leave savedCheckedItems unchanged.
            if (!state.isEmpty) {
                state.checkedStates = state.savedCheckedItems.clone()
            }
            val model = viewModel
            model.viewModelScope.launch { model.safeAttachLifecycle(21) }
        }
}

internal suspend fun ConnectTruckFragment.handleConnectRequest(result: UiState<LinkedHashMap<String?, DeviceGroup?>>) {
        if (result.status == ResourceStatus.SUCCESS) {
            // The title stays "Link eld device to truck"; this screen has no status line for the
            // connect words.
            state.isConnectMode = true
            // Entering connect mode clears any search filter so the new device map is shown in
            // full.
            state.searchText = ""
            state.devices = result.data
            viewModel.sendingState.value = false
            binding.recyclerView.scrollToPosition(0)
            invalidateMenu()
            val model = viewModel
            model.viewModelScope.launch { model.safeAttachLifecycle(19) }
        }
}

private suspend fun ConnectTruckFragment.handleDevicesUpdate(result: UiState<LinkedHashMap<String?, DeviceGroup?>>) {
        if (result.status == ResourceStatus.SUCCESS) {
            state.devices = result.data
            viewModel.refreshDevices()
        }
}

internal suspend fun ConnectTruckFragment.handleSelectionUpdate(result: UiState<BooleanArray>) {
        if (result.status == ResourceStatus.SUCCESS) {
            state.setChecked(result.data)
            val model = viewModel
            model.viewModelScope.launch { model.safeAttachLifecycle(22) }
        }
}

internal suspend fun ConnectTruckFragment.handleGroupsSelected(result: UiState<HashSet<DeviceGroup>>) {
        if (result.status == ResourceStatus.SUCCESS) {
            val groups = result.data
            if (groups != null) {
                // Matching is by reference (===), so only the same group instances are marked, and
                // notifyChanged fires once per matched group.
                for (group in groups) {
                    // Mark the matching group as selected and stop at the first match.
                    for ((key) in state.groupMap) {
                        if (key === group) {
                            key.selected = true
                            state.notifyChanged()
                            break
                        }
                    }
                }
            }
            val model = viewModel
            model.viewModelScope.launch { model.safeAttachLifecycle(29) }
        }
}
