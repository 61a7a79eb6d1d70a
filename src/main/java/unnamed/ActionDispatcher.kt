/*
 * Runs one of several actions chosen by `kind`, using the three constructor arguments (cast
 * differently per branch) and, for some kinds, the value passed to `invoke`. Kind 0 applies a
 * firmware-update check result to the truck settings screen. Kind 6 stores an ELD event of type 9
 * and queues two upload payloads. Kinds 11 and 12 write a setting as text. Every other kind
 * updates a truck row over an `SQLiteConnection`.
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
 * The casts of arg0, arg1 and arg2 depend on `kind`, so a kind paired with the wrong argument
 * types throws ClassCastException only when invoked.
 */
class ActionDispatcher(@JvmField val arg0:Any?,@JvmField val arg1:Any?,@JvmField val arg2:Any?,@JvmField val kind:Int
): Function1<Any?,Any?> {

    /**
     * Only kind 0 (as UiState) and the fallback branch (as SQLiteConnection) read `value`; kinds
     * 6, 11 and 12 ignore it.
     */
    override fun invoke(value: Any?): Any? {
        when(this.kind){
            0->{
                val p0 = this.arg0 as TruckSettingsFragment
                val p1 = this.arg1 as View
                val p2 = this.arg2 as Button

                val p3 = value as UiState<*>
                // The flag is cleared before the result is read, so a failed check leaves it
                // false.
                TruckSettingsFragment.updateAvailable = false
                val updateData = p3.data
                // This text is shown only on success with no update, meaning data is null or
                // false: null gives check_update_available, false gives
                // update_is_unavailable_message.
                val updateStatus = if (updateData == null) {
                    R.string.check_update_available
                }else{
                    R.string.update_is_unavailable_message
                }

                // The spinner is hidden on success and failure alike; the `!!` throws if
                // progressBar is null.
                p0.progressBar!!.visibility = View.GONE
                val stateMessage = p1.findViewById<TextView>(R.id.firmware_state)
                if (p3.isSuccess) {
                    // Any non-null data that is not a Boolean makes this cast throw.
                    TruckSettingsFragment.updateAvailable = updateData != null && (updateData as Boolean)
                    stateMessage.setText(if (TruckSettingsFragment.updateAvailable) R.string.update_available_message else updateStatus)
                    p2.setText(if (TruckSettingsFragment.updateAvailable) R.string.update else R.string.check_update)
                } else {
                    stateMessage.setText(R.string.check_update_available)
                    p2.setText(R.string.check_update)
                }
                return Unit
            }
            6->{
                //add ELD event
                val roomDb = this.arg0 as RoomDatabaseWrapper
                val event = this.arg1 as EldEvent
                val curSettings = this.arg2 as DTCModel

                BooleanHolder(false)
                // Whether unuploaded events exist decides where the new event's sequence comes
                // from.
                val isSyncPaused = roomDb.hasUnuploadedEvents()

                // Events that are empty or of any other type return Unit with no database writes.
                if(!event.isEmpty() && event.eventType == 9){
                    if(isSyncPaused) {
                        event.eventSequence = roomDb.getOldestPendingSequence()
                    }
                    else{
                        // A stored sequence is read and its row then deleted so the same sequence
                        // is not handed out twice; if none is stored, the oldest pending sequence
                        // is used as when sync is paused.
                        val eventSeq = roomDb.takeEventSequence()
                        if(eventSeq!=null){
                            event.eventSequence = eventSeq.sequence
                            roomDb.deleteEventSequence(eventSeq.id)
                        }
                        else{
                            event.eventSequence = roomDb.getOldestPendingSequence()
                        }
                    }

                    // The event is inserted first so its generated id can go into the upload
                    // parameters.
                    val newEventId = roomDb.insertEvent(event)

                    val eventParams = EldEventDao.buildEventParams(event, newEventId)
                    val bodyAddEvent = com.google.gson.JsonObject()
                    bodyAddEvent.addProperty(
                        "action",
                        "add_eld_event"
                    )
                    bodyAddEvent.add(
                        "data",
                        eventParams
                    )

                    val eventQueue = Queue()
                    eventQueue.id = null
                    eventQueue.createDate = System.currentTimeMillis()
                    eventQueue.actionType = "add"
                    eventQueue.json = bodyAddEvent.toString()
                    // The add-event queue row carries the event's sequence; the fault-code row
                    // below sets none.
                    eventQueue.eventSequence = event.eventSequence
                    roomDb.insertQueue(eventQueue)
                    event.id = newEventId
                    val dtcCodeBodyParams = com.google.gson.JsonObject()
                    dtcCodeBodyParams.addProperty(
                        "action",
                        "add_truck_fault_code"
                    )
                    // The settings JSON text is parsed back into a tree so "data" nests as an
                    // object rather than as a quoted string.
                    dtcCodeBodyParams.add("data", com.google.gson.JsonParser.parseString(curSettings.toJson()))
                    val dtcQueue = Queue()
                    dtcQueue.createDate = System.currentTimeMillis()
                    dtcQueue.actionType = "add_truck_fault_code"
                    dtcQueue.json = dtcCodeBodyParams.toString()
                    roomDb.insertQueue(dtcQueue)
                }
                return Unit
            }
            11->{
                val p0 = this.arg0 as AppDatabase
                val p1 = this.arg1 as SettingKey
                val p2 = this.arg2 as Boolean


                // The Boolean is stored as the text "true" or "false".
                p0.putString(p1, p2.toString())
                return Unit
            }
            12->{
                val p0 = this.arg0 as AppDatabase
                val p1 = this.arg1 as SettingKey
                val p2 = this.arg2 as String


                p0.putString(p1, p2)
                return Unit
            }
            else->{
                val p0 = this.arg0 as String?
                val p1 = this.arg1 as String?
                val p2 = this.arg2 as Long?
                val truckId = value as SQLiteConnection

                // Placeholders are 1-based: 1 is the serial number, 2 the serial version, 3 the
                // truck id; a null id binds NULL, and `truck_id=NULL` matches no row.
                val statement = truckId.prepare("UPDATE truck SET pt30SerialNumber=?, pt30SerialVersion=? WHERE truck_id=?")
                try {
                    if (p0 == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, p0)
                    }
                    if (p1 == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, p1)
                    }
                    if (p2 == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindLong(3, p2)
                    }
                    // The update runs in a single step, and the finally block closes the statement
                    // even if binding throws.
                    statement.step()
                } finally {
                    statement.close()
                }
                // Unlike the other branches, this one returns null instead of Unit.
                return null
            }
        }
    }
}
