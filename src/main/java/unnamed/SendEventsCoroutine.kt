package unnamed

import eld.jalvomex.database.entity.EldEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the whole sync on Dispatchers.IO and suspends until EventSyncJob finishes, so the caller
 * never does this work on its own thread.
 */
suspend fun sendEvents(eldEvent: EldEvent, eldEventDao: EventUpdater, eventSyncModel: SyncStep, instantSyncModel: SyncStep, firstFlag: Boolean, hosReportApiInterface: EldEventDao, secondFlag: Boolean, currentActiveEvent: EldEvent, previousEvent: EldEvent, refreshedCurrentActiveEvent: EldEvent, refreshedPreviousEvent: EldEvent) {
    withContext(
        Dispatchers.IO,
        EventSyncJob(eldEvent, eldEventDao, eventSyncModel, instantSyncModel, firstFlag, hosReportApiInterface, secondFlag, currentActiveEvent, previousEvent, refreshedCurrentActiveEvent, refreshedPreviousEvent, null) as suspend CoroutineScope.() -> Any?
    )
}
