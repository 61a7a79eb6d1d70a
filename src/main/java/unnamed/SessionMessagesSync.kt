package unnamed

import androidx.room.util.performBlocking

import androidx.room.util.performSuspending

import com.jalvomex.messenger.database.entity.Session
import com.jalvomex.messenger.network.models.GetSessionWithMessagesModel
import eld.jalvomex.database.EldRoomDatabase
import eld.jalvomex.database.EldRoomDatabase_Impl
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal
import java.util.ArrayList
import java.util.concurrent.TimeUnit

suspend fun getTruthTimeEventsListByTruck(truck: SettingsVal.Truck?, driver1: SettingsVal.Driver?,
    driver2: SettingsVal.Driver?, dateTime: Long): ArrayList<EldEvent> {
    val events = ArrayList<EldEvent>()
    try {
        // Sync runs only when both a truck and a first driver are set; otherwise the list stays
        // empty.
        if (!truck.isTruckUnset() && !driver1.isDriverUnset()) {
            val settings = EldRoomDatabase.instance.settingsDao()!!
            // Blocks on a background context until the clock event is loaded.
            val clockEvent: EldEvent? = CoroutineBridge.blockingCall(WorkContexts.background) { settings.getClockEventSuspend(truck) }
            if (clockEvent != null && clockEvent.isTimeSyncRequired()) {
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
    } catch (exception: Exception) {
        val log = AppLog.forest
        log.tag("ChangeTimeDevice")
        log.logMessage("getTruthTimeEventsListByTruck error: $exception")
    }
    return events
}
suspend fun syncSession(
    service: ChatRepositoryApi,
    sessionId: Long,
    includeArchived: Long,
    holder: SessionStore
) {
    val database = holder.database as EldRoomDatabase_Impl
    val sessionResponse = service.getSession(sessionId, includeArchived).execute()
    val sessionContentResponse =
        service.getSessionWithMessages(GetSessionWithMessagesModel(sessionId, 0, 1)).execute()
    val sessionParticipantsResponse = service.getSessionMessages(sessionId.toString()).execute()

    // A missing body falls back to an empty Session, which is still stamped and written.
    val session = sessionResponse.body ?: Session()
    session.updateFromServerDate = System.currentTimeMillis()

    val participantList = sessionParticipantsResponse.body ?: ArrayList()
    session.participants = ArrayList(participantList)

    val sessionContent = sessionContentResponse.body?.messageList
    // Message fields are only overwritten when the server sent at least one message.
    if (sessionContent?.isNotEmpty() == true) {
        val firstMessage = sessionContentResponse.body?.messageList?.first()
        session.messageDTOList = sessionContentResponse.body?.messageList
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
    if (sessionContentResponse.raw.isSuccessful) {
        sessionContentResponse.body?.let { content ->
            holder.setMessages(
                content.messageList ?: ArrayList()
            )
        }
    }
}
