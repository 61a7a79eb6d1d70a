package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import kotlin.coroutines.Continuation

/**
 * The status tab's collectors of the main window's shared state; StatusFragmentViewModel launches
 * kinds 0 to 8 in its scope, so they stop when the tab's view model is cleared. Kinds 0 to 7 hand
 * each value of one stream of [shared] to StateUpdater of the same kind: 0 the stored
 * truck-availability setting, 1 the duty-status events, 2 the work-hours preferences, 3 the truck
 * link (type and state), 4 the speed text, 5 the truck's live link (the main window sets it when the
 * truck's data comes in), 6 the driver's latest duty or PC/YM event, 7 the ads banner. Kind 8
 * applies the rule country the main window sets (DriverLogViewModel2.setCountry) to the tab. The
 * continuation the launch passes is not used.
 */
class SharedStateCollector(
    val shared: DriverLogViewModel2,
    val viewModel: StatusFragmentViewModel,
    continuation: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 8) {
            shared.authState.loadingStateHolder.asFlow().collect { state ->
                // Only a success that carries a country changes the tab; idle and loading do not.
                val country = state?.data
                if (state != null && state.status == ResourceStatus.SUCCESS && country != null) {
                    viewModel.setCountry(country)
                }
            }
            return
        }
        val source: Flow<Any?> = when (kind) {
            0 -> shared.certificationState.asFlow() as Flow<Any?>
            1 -> (shared.eldViewModel.dutyStatusEvents as LiveData<Any?>).asFlow()
            2 -> shared.workHoursFlow as Flow<Any?>
            // The truck link arrives as ConnectionDetails; StateUpdater takes it as a pair.
            3 -> (shared.catalogProductsLiveData as LiveData<Any?>).asFlow()
                .map { value -> (value as ConnectionDetails?)?.let { Pair(it.type, it.state) } }
            4 -> (shared.speedText as LiveData<Any?>).asFlow()
            5 -> (shared.truckConnected as LiveData<Any?>).asFlow()
            6 -> (shared.eldViewModel.latestDutyOrPcymDriverEvent as LiveData<Any?>).asFlow()
            else -> (shared.adsBannerVisible as LiveData<Any?>).asFlow()
        }
        source.collect(StateUpdater(viewModel, kind) as kotlinx.coroutines.flow.FlowCollector<Any?>)
    }
}
