package unnamed

import eld.jalvomex.utilities.settings.SettingsVal
import kotlin.coroutines.Continuation

/**
 * The main view model's collectors (TaskRunner's startup kinds): each takes the latest value of
 * one source and puts it into the view-model state that the main window and its tabs read.
 * Kinds 0 and 3: the driver and the co-driver read from the preferences (AppSettings.driverSignal,
 * coDriverSignal), handed to onDriverChanged.
 * Kind 4: the driver's events (eventsForDayObservable), which the driver-list and catalog-products state
 * filter by the active driver (driverSelectionLiveData). Kind 5: the answer of the company data
 * load (ELD events screen data status); a success carries the repository model (trucks list)
 * kept in eventsModelLiveData. Kind 9: the observed settings rows (catalog products and the
 * organisation's contact information), read by the catalog-products check and the footer's
 * contact state (syncInProgressLiveData).
 */
class ObserveAction(
    private val viewModel: DriverLogViewModel2,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            // A new driver or co-driver read from the preferences: the team pair is passed on with
            // the other side as it stands.
            0 -> viewModel.onDriverChanged(value as SettingsVal.Driver?, AppSettings.coDriver)
            3 -> viewModel.onDriverChanged(AppSettings.driver, value as SettingsVal.Driver?)
            4 -> viewModel.driverSelectionLiveData.setValue(value)
            5 -> {
                val state = value as UiState<*>?
                if (state != null && state.status == ResourceStatus.SUCCESS && state.data != null) {
                    viewModel.eventsModelLiveData.setValue(state.data)
                }
            }
            9 -> viewModel.syncInProgressLiveData.setValue(value)
            // The team's driver pair: the catalog's sync for the active driver (the server's
            // product count stored as the catalog config, which the catalog-products check reads).
            10 -> viewModel.requestSync(false)
            else -> throw IllegalStateException("No collector of kind $kind")
        }
    }
}
