package unnamed

import androidx.room.util.performBlocking

import androidx.room.util.performSuspending

import com.jalvomex.messenger.database.entity.Session
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.jalvomex.messenger.network.models.GetSessionWithMessagesModel
import eld.jalvomex.database.EldRoomDatabase
import eld.jalvomex.database.EldRoomDatabase_Impl
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/** A truck that is missing or empty counts as unset. */
private fun SettingsVal.Truck?.isTruckUnset(): Boolean = this == null || this.isEmpty()

/** A driver that is missing or empty counts as unset. */
private fun SettingsVal.Driver?.isDriverUnset(): Boolean = this == null || this.isEmpty()

suspend fun getTruthTimeEventsListByTruck(truck: SettingsVal.Truck?, driver1: SettingsVal.Driver?,
    driver2: SettingsVal.Driver?, dateTime: Long): ArrayList<EldEvent> {
    val events = ArrayList<EldEvent>()
    try {
        // Sync runs only when both a truck and a first driver are set; otherwise the list stays
        // empty.
        if (!truck.isTruckUnset() && !driver1.isDriverUnset()) {
            val settings = EldRoomDatabase.getInstance().getSettingsDao()!!
            // Blocks on the IO dispatcher until the truck's timing-compliance malfunction event
            // ("T") is loaded; while it stands logged (code 1), the clearing events are built.
            val clockEvent: EldEvent? = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { settings.findEventByCode(truck!!.truckId, "T") }
            if (clockEvent != null && clockEvent.isMalfunctionCode1) {
                @Suppress("UNCHECKED_CAST")
                val syncedEvents = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { ClockSync.saveSettingsSuspend(true, driver1, driver2, truck, settings, it) } as List<EldEvent>
                events.addAll(syncedEvents)
            }
        }

        // Space the events one second apart, counting back from dateTime.
        if (events.isNotEmpty()) {
            var index: Long = 0
            events.forEach { event ->
                event.setTimestamp(dateTime - TimeUnit.SECONDS.toMillis(++index))
            }
        }
    } catch (cancellation: kotlin.coroutines.cancellation.CancellationException) {
        throw cancellation
    } catch (exception: Exception) {
        val log = AppLogger.tree
        log.tag("ChangeTimeDevice")
        log.log("getTruthTimeEventsListByTruck error: $exception")
    }
    return events
}
suspend fun syncSession(
    service: ChatRepositoryApi,
    sessionId: Long,
    includeArchived: Long,
    holder: UnsentMessageDao
) {
    val database = holder.database as EldRoomDatabase_Impl
    val sessionResponse = service.getUserMessageSessionById(sessionId, includeArchived).execute()
    val sessionContentResponse =
        service.getMessagesByFilter(GetSessionWithMessagesModel(sessionId, 0, 1)).execute()
    val sessionParticipantsResponse = service.getMessageSessionParticipantsBySessionId(sessionId.toString()).execute()

    // A missing body leaves the stored session untouched.
    val session = sessionResponse.body() ?: return
    session.updateFromServerDate = System.currentTimeMillis()

    val participantList = sessionParticipantsResponse.body() ?: ArrayList()
    session.participants = ArrayList(participantList)

    val sessionContent = sessionContentResponse.body()?.messageList
    // Message fields are only overwritten when the server sent at least one message.
    if (sessionContent?.isNotEmpty() == true) {
        val firstMessage = sessionContentResponse.body()?.messageList?.first()
        session.messageDTOList = sessionContentResponse.body()?.messageList
        // The first message in the list supplies the preview text and date.
        session.lastSessionMessage = firstMessage?.message ?: ""
        session.lastSessionMessageDate = firstMessage?.createDate
    }

    // Both write tasks run against the same session object, the first suspending and the second
    // blocking.
    performSuspending(database, false, true, SessionWriteTask(holder, session, 1))
    performBlocking(database, false, true, SessionWriteTask(holder, session, 0))

    // Messages are stored only for a successful HTTP response with a body; a null message list
    // stores an empty list.
    if (sessionContentResponse.raw().isSuccessful) {
        sessionContentResponse.body()?.let { content ->
            holder.setMessages(
                content.messageList ?: ArrayList()
            )
        }
    }
}

/**
 * The push service's background sync of one session (a NEW_IN_SESSION push): launched as a
 * coroutine block, it runs [syncSession] for the session and the current user against the
 * messenger tables of the database the messenger DAO was built on.
 */
class SessionMessagesSync(
    val api: ChatRepositoryApi,
    val sessionId: Long,
    val userId: Long,
    val messengerDao: EventHolder2,
    val completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            syncSession(api, sessionId, userId, UnsentMessageDao(messengerDao.holder as EldRoomDatabase_Impl))
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
