package unnamed

import eld.jalvomex.database.EldRoomDatabase
import eld.jalvomex.database.entity.EldEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves the events the main window hands over (DriverLogViewModel2.sendUnidentifiedEvents) to the
 * event table through the event DAO, as EventLoadTask saves a screen's events; a failure is
 * logged. The active driver's split-sleeper setting is read by the caller before the launch and
 * kept with the job.
 */
class SaveEventsCoroutine(
    private val events: java.util.ArrayList<*>,
    val showSplitSleeperBerthClocks: Boolean,
    viewModel: DriverLogViewModel2?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /** The change-status prompt's repository, when the prompt's save (EventSaveCoroutine) runs this. */
    private var promptRepository: AccountListController.LocationLookup? = null
    private var swap = false

    /** The prompt's save: its events are stored and queued; the swap scenario then trades the drivers. */
    constructor(repository: AccountListController.LocationLookup, events: java.util.ArrayList<*>, swap: Boolean, continuation: Continuation<*>?) : this(events, false, null, continuation) {
        this.promptRepository = repository
        this.swap = swap
    }

    override suspend fun invoke(scope: CoroutineScope) {
        promptRepository?.let {
            // The save's status tells the prompt's observers: success closes the prompt, an error shows.
            try {
                it.saveEvents(events)
                if (swap) AccountListController.swapDrivers()
                it.saveStatus?.postValue(UiState.success<Any>())
            } catch (e: RuntimeException) {
                AppLogger.logException(e)
                it.saveStatus?.postValue(UiState.error<Any>(null, e.message))
            }
            return
        }
        try {
            val dao = EldRoomDatabase.getInstance().getSettingsDao() as RoomDatabaseWrapper
            // Events already in the table (with an id) are updated; the others are inserted.
            val (stored, added) = events.filterIsInstance<EldEvent>().partition { it.id != null }
            if (stored.isNotEmpty()) {
                dao.updateEvents(ArrayList(stored))
            }
            if (added.isNotEmpty()) {
                dao.insertEvents(added)
            }
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }
}
