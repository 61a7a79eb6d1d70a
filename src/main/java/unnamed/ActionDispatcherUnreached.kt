/*
 * Runs one of three database jobs, chosen by the kind fixed at construction, with arg0 to arg2
 * cast to that kind's inputs. Kind 3 takes the SQLiteConnection passed as the value, runs a
 * prepared query on it and maps each result row into a CarrierEdits list. Kinds 5 and 9 ignore the
 * value and issue blocking writes through performBlocking on the database they hold, then return
 * Unit. Any other kind returns null.
 */
package unnamed

import androidx.room.util.performBlocking

import androidx.sqlite.SQLiteConnection

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.jalvomex.eld.R
import eld.jalvomex.database.entity.CarrierEdits
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Queue
import eld.jalvomex.utilities.settings.DTCModel
import java.util.ArrayList
import androidx.room.util.getColumnIndexOrThrow
import androidx.lifecycle.MutableLiveData
/**
 * Kinds 3, 5 and 9 of ActionDispatcher, moved out with their lines unchanged: no caller in the
 * program builds these kinds (the app builds kind 6, through NonFatalRecord), and they need
 * classes the tree does not hold (EldEventFullConverter, CarrierEditsConverter, ViewStateUpdater,
 * EventLinkAction). Kept as a repeat, out of the build.
 */
class ActionDispatcherUnreached(@JvmField val arg0:Any?,@JvmField val arg1:Any?,@JvmField val arg2:Any?,@JvmField val kind:Int
): Function1<Any?,Any?> {

    override fun invoke(value: Any?): Any? {
        when(this.kind){
            3->{
                val wm = this.arg0 as CarrierEditsDao
                val selectQuery = this.arg1 as String
                val bindParameters = this.arg2 as ArrayList<*>

                // driverId holds the connection, not an id. The finally block closes the statement
                // prepared here on both the normal return and any exception.
                val driverId = value as SQLiteConnection
                val statement = driverId.prepare(selectQuery)
                try {
                    // Bind positions start at 1, and each parameter is bound as a nullable Long in
                    // list order. For example, [7, null] binds 7 at position 1 and NULL at
                    // position 2. Any element that is not a Long fails the cast.
                    var index = 1
                    for (parameter in bindParameters) {
                        val id = parameter as Long?
                        if (id == null) {
                            statement.bindNull(index)
                        } else {
                            statement.bindLong(index, id)
                        }
                        index++
                    }
                    // Column positions are looked up by name once, before stepping. The lookup
                    // throws if any of the nine named columns is absent from the result.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val requestIdIndex = getColumnIndexOrThrow(statement, "request_id")
                    val toDriverIdIndex = getColumnIndexOrThrow(statement, "to_driver_id")
                    val targetIndex = getColumnIndexOrThrow(statement, "target")
                    val valueIndex = getColumnIndexOrThrow(statement, "value")
                    val eventIdIndex = getColumnIndexOrThrow(statement, "eventId")
                    val eldEventIndex = getColumnIndexOrThrow(statement, "eld_event")
                    val autoRejectIndex = getColumnIndexOrThrow(statement, "auto_reject")
                    val originalIndex = getColumnIndexOrThrow(statement, "original")
                    val result = ArrayList<CarrierEdits>()
                    // step returns false after the last row, so a query with no rows returns an
                    // empty list.
                    while (statement.step()) {
                        // id and auto_reject are read without a NULL check. The other columns
                        // become null when the stored value is NULL.
                        val id = statement.getLong(idIndex)
                        val requestId = if (statement.isNull(requestIdIndex)) null else statement.getLong(requestIdIndex)
                        val toDriverId = if (statement.isNull(toDriverIdIndex)) null else statement.getLong(toDriverIdIndex)
                        val target = if (statement.isNull(targetIndex)) null else statement.getText(targetIndex)
                        val editValue = if (statement.isNull(valueIndex)) null else statement.getLong(valueIndex)
                        val eventId = if (statement.isNull(eventIdIndex)) null else statement.getLong(eventIdIndex)
                        // The converter receives null for a NULL column and decides what that
                        // becomes.
                        val eldEvent = EldEventFullConverter.fromText(if (statement.isNull(eldEventIndex)) null else statement.getText(eldEventIndex))
                        // auto_reject is stored as an integer: 0 gives false, and any other value,
                        // such as 1 or 2, gives true.
                        val autoReject = statement.getLong(autoRejectIndex).toInt() != 0
                        val original = CarrierEditsConverter.fromText(if (statement.isNull(originalIndex)) null else statement.getText(originalIndex))
                        result.add(CarrierEdits(id, requestId, toDriverId, target, editValue, eventId, eldEvent, autoReject, original))
                    }
                    return result
                } finally {
                    statement.close()
                }
            }
            5->{
                val roomDb = this.arg0 as RoomDatabaseWrapper
                val events = this.arg1 as ArrayList<*>
                val eldEvents = this.arg2 as ArrayList<*>

                // Nothing is written when either list is empty. Otherwise every events entry is
                // checked against every eldEvents entry, so 3 events against 4 eldEvents make 12
                // checks.
                if(events.isNotEmpty() && eldEvents.isNotEmpty()) {
                    events.forEach { event ->
                        event as EldEvent
                        eldEvents.forEach { e ->
                            e as EldEvent
                            // A pair is written only when the eldEvents entry has its duration set
                            // and matches by isSameEvent. The write takes that entry's duration
                            // and eventId, plus the events entry's sequences and timestamp.
                            if (!e.isDurationUnset && e.isSameEvent(event)) {
                                // Each match makes its own blocking call, so three matches mean
                                // three separate calls rather than one grouped write.
                                performBlocking(
                                    roomDb.database,
                                        false,
                                        true,
                                ViewStateUpdater(
                                    e.duration,
                                    e.eventId,
                                    event.eldSequence,
                                    event.eventSequence,
                                    event.timestamp,
                                    2
                                )
                            )
                            }
                        }
                    }
                }
                return Unit
            }
            9->{
                val roomDb = this.arg0 as DatabaseHolder
                val finalEvents = this.arg1 as ArrayList<*>
                val queueList = this.arg2 as ArrayList<*>

                val db = roomDb.database

                // Null elements are skipped. Each remaining event gets its own blocking call with
                // its sequence, parent sequence and update time, in list order.
                finalEvents.forEach {
                    if(it!=null){
                        it as EldEvent
                        performBlocking(db, false, true,
                            EventLinkAction(
                                it.eventSequence,
                                it.parentEventSequence,
                                it.updateTime,
                                1
                            )
                        )
                    }
                }

                // Queue rows are handled only after every event has been written. Each non-null
                // row passes its action type, creation date, event sequence and id to a
                // QueueSyncJob of kind 5.
                queueList.forEach {
                    if (it != null) {
                        it as Queue
                        performBlocking(db, false, true,
                            QueueSyncJob(
                                it.actionType,
                                it.createDate,
                                it.eventSequence,
                                it.id,
                                5
                            )
                        )
                    }
                }
                return Unit
            }
        }
        return null
    }
}
