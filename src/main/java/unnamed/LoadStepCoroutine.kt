@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import eld.jalvomex.database.entity.Truck
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow

/**
 * The connect-truck screen's collectors of its presenter's flows, by kind, each running while the
 * screen is at least STARTED (ResumableStepCoroutine's job):
 * 0 the dialogs (statusFlow), shown by DialogResultHandler kind 1;
 * 1 the messages (flowA), shown by DialogResultHandler kind 0;
 * 2 the groups (flowB): the list shows them, each group listed;
 * 3 the expanded groups (flowC): the list opens and closes its groups;
 * 4 the close result (flowG): the host activity finishes with its code and intent
 *   (TruckLinkCoroutine's handleCloseResult);
 * 5 the truck's box to connect (flowE): the core service connects it (TruckLinkCoroutine's
 *   handleDeviceConnected).
 * 6 the connect request (flowF): the screen goes to connect mode (TruckLinkCoroutine's
 *   handleConnectRequest);
 * 7 the checked groups (flowH): the list marks them (handleSelectionUpdate);
 * 8 the groups selected (flowI): the list marks them (handleGroupsSelected).
 * stepCollector is the collector of the preselected truck (the presenter's stateFlow, flowJ).
 */
class LoadStepCoroutine(
    @JvmField val fragment: ConnectTruckFragment,
    completion: Continuation<Any?>?,
    kind: Int
) : ResumableStepCoroutine(fragment, Lifecycle.State.STARTED, flowOf(fragment, kind), completion, collectorOf(fragment, kind), kind) {

    companion object {
        /** The presenter's flow of the kind. */
        private fun flowOf(fragment: ConnectTruckFragment, kind: Int): Flow<*> {
            val presenter = fragment.getViewModel()
            return when (kind) {
                0 -> presenter.statusFlow
                1 -> presenter.flowA
                2 -> presenter.flowB
                3 -> presenter.flowC
                4 -> presenter.flowG
                5 -> presenter.flowE
                6 -> presenter.flowF
                7 -> presenter.flowH
                8 -> presenter.flowI
                else -> emptyFlow<Any?>()
            }
        }

        /** The screen's collector of the kind's flow. */
        private fun collectorOf(fragment: ConnectTruckFragment, kind: Int): FlowCollector<Any?> = when (kind) {
            0 -> DialogResultHandler(fragment, 1)
            1 -> DialogResultHandler(fragment, 0)
            2 -> FlowCollector { showGroups(fragment, it as UiState<*>) }
            3 -> FlowCollector { showExpanded(fragment, it as UiState<*>) }
            @Suppress("UNCHECKED_CAST")
            4 -> FlowCollector { fragment.handleCloseResult(it as UiState<Pair2<Int?, Intent?>>) }
            @Suppress("UNCHECKED_CAST")
            5 -> FlowCollector { fragment.handleDeviceConnected(it as UiState<Bundle?>) }
            @Suppress("UNCHECKED_CAST")
            6 -> FlowCollector { fragment.handleConnectRequest(it as UiState<java.util.LinkedHashMap<String?, DeviceGroup?>>) }
            @Suppress("UNCHECKED_CAST")
            7 -> FlowCollector { fragment.handleSelectionUpdate(it as UiState<BooleanArray>) }
            @Suppress("UNCHECKED_CAST")
            8 -> FlowCollector { fragment.handleGroupsSelected(it as UiState<HashSet<DeviceGroup>>) }
            else -> FlowCollector { }
        }

        /** The list shows the groups posted, all of them listed. */
        @JvmStatic
        fun showGroups(fragment: ConnectTruckFragment, state: UiState<*>) {
            if (state.status != ResourceStatus.SUCCESS || state.data == null) return
            @Suppress("UNCHECKED_CAST")
            val groups = state.data as Map<DeviceGroup, List<*>?>
            val listState = fragment.getState()
            listState.groupMap.clear()
            @Suppress("UNCHECKED_CAST")
            listState.groupMap.putAll(groups as Map<DeviceGroup, MutableList<Any?>>)
            if (listState.checkedStates.size != groups.size) {
                listState.checkedStates = listState.checkedStates.copyOf(groups.size)
            }
            fragment.getSectionHelper().setItems(null)
        }

        /** The list opens and closes its groups as the flags posted say. */
        @JvmStatic
        fun showExpanded(fragment: ConnectTruckFragment, state: UiState<*>) {
            if (state.status != ResourceStatus.SUCCESS) return
            val flags = state.data as? BooleanArray ?: return
            val adapter = fragment.getSectionHelper().adapter
            if (adapter != null) {
                adapter.applyExpanded(flags)
            } else {
                fragment.getState().setExpandedFlags(flags)
            }
        }

        /**
         * The preselected truck (the presenter's stateFlow): the truck is marked in the list and its
         * group opened.
         */
        @JvmStatic
        fun stepCollector(fragment: ConnectTruckFragment): FlowCollector<Any?> = FlowCollector { value ->
            val state = value as UiState<*>
            if (state.status == ResourceStatus.SUCCESS && state.data != null) {
                val picked = (state.data as Pair2<*, *>).second as Pair2<*, *>
                val truck = picked.first as Truck
                val listState = fragment.getState()
                listState.applySelection(truck.truckNumber, true)
                val index = listState.groupMap.keys.indexOf(picked.second as DeviceGroup)
                if (index > -1) {
                    val flags = listState.expandedStates.copyOf(maxOf(listState.expandedStates.size, index + 1))
                    flags[index] = true
                    fragment.getViewModel().flowC.value = UiState.successWith<Any?>(flags)
                }
            }
        }
    }
}
