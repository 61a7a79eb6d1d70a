package unnamed

import androidx.lifecycle.asFlow
import eld.jalvomex.utilities.settings.SettingsVal.Driver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext

class TaskRunner(params: DriverLogViewModel2, p: Int) : suspend (CoroutineScope) -> Unit {
    private val mode = p

    private val viewModel = params

    /**
     * The form the Java callers use (view model, continuation, mode); the continuation slot is
     * not kept, as each launch starts the job afresh.
     */
    constructor(params: DriverLogViewModel2, continuation: kotlin.coroutines.Continuation<*>?, p: Int) : this(params, p)

    /**
     * The mode fixed at construction picks one job; the scope argument is unused.
     */
    override suspend fun invoke(holder: CoroutineScope) {

        when(mode){
            0->{
                // Waits one second before posting the close event.
                delay(1000L)
                this.viewModel.refreshState.setValue(UiState.action("_AWAIT_CLOSE_ACTIVITY"))
            }
            1->{
                val centralDriver = this.viewModel.selectedDriverLiveData.value as Driver?
                if (!DriverUtils.isNull(centralDriver)) {
                    val helper = this.viewModel.stateLazy.value as DependencyHolder
                    val i = centralDriver!!.driverId
                    // The catalog's sync for the driver, started by the user (the catalog menu), runs
                    // on the Default dispatcher and suspends the caller until it finishes.
                    withContext(Dispatchers.Default) { loadCatalogConfig(helper, i, true) }
                }

            }
            2->{
                val e = this.viewModel.catalogLazy.value as SettingsRepository
                // Settings work runs on the IO dispatcher (RecordsSyncCoroutine kind 1: the stored app
                // version record is marked inactive).
                withContext(Dispatchers.IO, RecordsSyncCoroutine(e, null, 1) as suspend CoroutineScope.() -> Unit)
            }
            3->{
                // The driver read from the preferences (replayed to each new collector).
                AppSettings.driverSignal
                    .collectLatest(ObserveAction(this.viewModel, null, 0))
            }
            5->{
                // Plain collect handles every pending event in order, none dropped.
                this.viewModel.broadcastDispatcher.receiveAsFlow().collect(DispatchingCollector(25, this.viewModel))
            }
            7 -> {
                // The co-driver read from the preferences.
                AppSettings.coDriverSignal
                    .collectLatest(ObserveAction(this.viewModel, null, 3))
            }
            8->{
                // The driver's events of types 1 to 7 (and 20 to 23 under the Canadian logic): the tabs'
                // models read their ELD logins (type 5) and the Canadian events from this list.
                this.viewModel.getEldViewModel().eventsForDayObservable.asFlow()
                    .collectLatest(ObserveAction(this.viewModel, null, 4))
            }
            9->{
                this.viewModel.getEldViewModel().eldEventsFragmentDataStatus.asFlow()
                    .collectLatest(ObserveAction(this.viewModel, null, 5))
            }
            13->{
                val b0j = this.viewModel.reloadFlow
                val ui = UiState.loading<Any>()
                b0j.emit(ui)
            }
            14->{
                val b0j = this.viewModel.reloadFlow
                val ui = UiState.idle<Any>()
                b0j.emit(ui)
            }
            15->{
                val b0j = this.viewModel.driverFlow
                val ui = UiState.idle<Any>()
                b0j.emit(ui)
            }
            17->{
                val e = this.viewModel.catalogLazy.value as SettingsRepository
                // Only these two settings keys are observed; changes to other keys do not trigger
                // the handler.
                val keys = arrayListOf("CATALOG_PRODUCTS_ALLOW_PARAMS","ORGANIZATION_CONTACT_INFORMATION")
                e.database.observeSettings(keys).asFlow()
                    .collectLatest(ObserveAction(this.viewModel, null, 9))
            }
            18->{
                // The team's driver pair as the drivers' profiles change (onDriverChanged): the
                // catalog's config is loaded for the active driver, so the drawer shows Catalog for
                // a fleet that offers it.
                AppSettings.sharedStatusLiveData.asFlow()
                    .collectLatest(ObserveAction(this.viewModel, null, 10))
            }
            19->{
                val b0j = this.viewModel.syncFlow
                val ui = UiState.idle<Any>()
                b0j.emit(ui)
            }
            20->{
                val b0j = this.viewModel.profileFlow
                val ui = UiState.idle<Any>()
                b0j.emit(ui)
            }
            // Modes 21 and 22 and every unlisted mode emit the current settings value.
            21,22->{
                val b0j =  this.viewModel.logDayFlow
                val b0k = this.viewModel.homeTerminalTimeZone
                b0j.emit(b0k)
            }
            else -> {
                val b0j =  this.viewModel.logDayFlow
                val b0k = this.viewModel.homeTerminalTimeZone
                b0j.emit(b0k)
            }
        }
    }
}
