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
    viewModel: DriverLogViewModel2,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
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
