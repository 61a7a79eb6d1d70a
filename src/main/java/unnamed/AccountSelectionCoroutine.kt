/*
 * Case 1 saves the driver and truck settings through ClockSync, using the settings DAO from the
 * database held in viewModel. If the save returns events, it passes them to the same DAO's
 * flagUnidentifiedEvents. If it returns none, it only writes a debug log. Every other caseId does
 * nothing and returns Unit.
 */
package unnamed

import eld.jalvomex.database.EldRoomDatabase
import eld.jalvomex.utilities.settings.SettingsVal.Driver
import eld.jalvomex.utilities.settings.SettingsVal.Truck
import eld.jalvomex.database.entity.EldEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs the suspend job picked by caseId (case 1, the change-time events); the untyped fields are
 * cast to that case's argument types.
 */
internal class AccountSelectionCoroutine(
    private val caseId: Int,
    private val flag: Boolean,
    private val state: Any?,
    private val collection: Any?,
    private val extra: Any?,
    private val viewModel: Any?
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (caseId) {
            1 -> writeChangeTimeEvents()

            // Cases 0, 2 and 3 (library copies) moved to AccountSelectionCoroutineLibraryCopy.
            else -> Unit
        }
    }

    /**
     * The call receives the raw continuation, so it either returns its result at once or suspends
     * and resumes here. Either way, the result is cast to a list of EldEvent.
     */
    private suspend fun writeChangeTimeEvents() {
        val eventLocal = viewModel as EldRoomDatabase
        @Suppress("UNCHECKED_CAST")
        (suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> ClockSync.saveSettingsSuspend(
            flag,
            state as Driver,
            collection as Driver,
            extra as Truck,
            eventLocal.getSettingsDao(),
            continuation
        ) } as List<EldEvent>).let { list ->
            if (list.isNotEmpty()) {
                // The events that the settings save returned are flagged on the same DAO that
                // performed the save.
                eventLocal.getSettingsDao().flagUnidentifiedEvents(list)
            } else {
                // With an empty result nothing is flagged, and the debug line is logged under this
                // tag.
                AppLogger.logger.tag("ChangeTimeDevice")
                AppLogger.logger.logDebug("writeChangeTimeCustomAndMalfunctionEvents: empty list")
            }
        }
    }
}
