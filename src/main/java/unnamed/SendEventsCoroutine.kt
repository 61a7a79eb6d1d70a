package unnamed

import eld.jalvomex.database.entity.EldEvent
import kotlinx.coroutines.withContext

/**
 * Runs the whole sync on DispatchersIO and suspends until EventSyncJob finishes, so the caller
 * never does this work on its own thread.
 */
suspend fun sendEvents(eldEvent: EldEvent, eldEventDao: EventUpdater, eventSyncModel: SyncModel, instantSyncModel: SyncModel, firstFlag: Boolean, hosReportApiInterface: EldEventDao, secondFlag: Boolean, currentActiveEvent: EldEvent, previousEvent: EldEvent, refreshedCurrentActiveEvent: EldEvent, refreshedPreviousEvent: EldEvent) {
    withContext(
        DispatchersIO,
        EventSyncJob(eldEvent, eldEventDao, eventSyncModel, instantSyncModel, firstFlag, hosReportApiInterface, secondFlag, currentActiveEvent, previousEvent, refreshedCurrentActiveEvent, refreshedPreviousEvent, null)
    )
}
