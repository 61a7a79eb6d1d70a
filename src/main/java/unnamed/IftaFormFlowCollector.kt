package unnamed

import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Ifta

/**
 * Collector of the IFTA form's repository flows (SyncStatusCoroutine jobs 2 and 4). Kind 0 takes the
 * driver's stored fuel purchases; kind 1 takes the state of the events-and-trucks load, which
 * MultiSyncSuspendJob posts as a UiState holding LoadedData.
 */
class IftaFormFlowCollector(private val viewModel: IftaFormViewModel, private val kind: Int) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A copy, so later changes to the emitted list do not reach the form state.
                viewModel.formState.iftasOrig = ArrayList((value as List<*>?).orEmpty().filterIsInstance<Ifta>())
            }
            else -> {
                val result = value as UiState<*>
                @Suppress("UNCHECKED_CAST")
                viewModel.eventsHolder.emit(result as UiState<Any?>)
                // Only a finished load with data refills the events and trucks the truck list is
                // built from.
                val data = result.data as LoadedData?
                if (result.status == ResourceStatus.SUCCESS && data != null) {
                    viewModel.formState.eldEvents = (data.events as List<*>?).orEmpty().filterIsInstance<EldEvent>()
                    viewModel.formState.trucksOrig = data.trucks ?: emptyList<Any?>()
                    viewModel.loadTrucks()
                }
            }
        }
    }
}
