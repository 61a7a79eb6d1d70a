package unnamed

import eld.jalvomex.database.EldRoomDatabase
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Written from its one caller, the pre-logout screen's box button (PreLogoutClickListener kind 2,
 * launched with kind 8 while a truck is set): logs the driver out of the truck. The logout events
 * are built and stored the way a logout request is (LogoutRequest, LogoutHelper.buildLogoutEvents,
 * as in NonFatalRecord kind 3), and the outcome goes to the main window view model's logout
 * result (its driver state's thirdDefaultState), which the screen follows: loading, then success
 * with the stored events or an error with the failure's message. completion is the launching
 * coroutine's, which the launch supplies itself.
 */
class TruckLogoutTask(
    private val viewModel: DriverLogViewModel2,
    private val driver: SettingsVal.Driver,
    private val truck: SettingsVal.Truck,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.getDriverState().thirdDefaultState
        result.value = UiState.loadingWithMessage<Any?>(null, null)
        try {
            val events = withContext(Dispatchers.IO) {
                val eventDao = EldRoomDatabase.getInstance().getSettingsDao()
                // Driver number 1: only the driver logs out; the truck's own events decide the
                // disconnect.
                val request = LogoutRequest(driver, AppSettings.coDriver, 1, null, truck, true)
                request.collectEvents(eventDao)
                var events: java.util.AbstractList<EldEvent> = ArrayList(request.events)
                if (!events.isEmpty() && !truck.isEmpty() && !AppSettings.isWrongTime) {
                    events = LogoutHelper.buildLogoutEvents(eventDao, truck, request)
                }
                if (events.isEmpty()) {
                    throw IllegalStateException("Event canceled")
                }
                eventDao.updateEvents(events)
                events
            }
            result.value = UiState.successWith<Any?>(events)
        } catch (e: Exception) {
            AppLogger.logError(e)
            result.value = UiState.error<Any?>(ArrayList<Any?>(), e.message)
        }
    }
}
