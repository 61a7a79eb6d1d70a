package unnamed

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.util.Log
import androidx.activity.result.ActivityResultRegistry
import eld.jalvomex.database.EldRoomDatabase
import java.io.Serializable

/**
 * Parts of DispatchRunnable2 moved out of the merged class with their lines unchanged: the
 * library deliveries (BLE scan result, range and item listeners, camera capture and device
 * callbacks, activity-result registry dispatches, indexed receiver, GATT request failure) and the
 * record-list database write (kind 9, with its constructor). No caller in the program constructs
 * these kinds (the tree builds only kind 1, from TripEventController), and they use classes and
 * members no file here holds (ScanCallbackAdapter, GattRequestDispatcher, recordDao, DaoBlock,
 * DbTransactions, ...). Kept as a repeat, out of the build.
 */
class DispatchRunnable2LibraryCopy : Runnable {
   val kind: Int
   val index: Int
   val target: Any?
   val results: Any?

   constructor(index: Int, list: List<*>, sx: ResultCallback) {
      // This constructor always makes a kind 9 task: a database write of the list.
      this.kind = 9
      this.index = index
      this.target = list
      this.results = sx
   }

   override fun run() {
      val kind = this.kind
      val index = this.index
      val argument = this.results
      val target = this.target
      when (kind) {
         0 -> {
            val adapter = target as ScanCallbackAdapter
            val result = argument as ScanResult
            val converted = (ScanResultConverters.getInstance() as ScanResultMapper).map(result)
            adapter.listener.onResult(index, converted)
         }
         2 -> {
            (target as Listener2).onRange(index, argument as Range3)
         }
         3 -> {
            (target as Listener2).onItem(index, argument as Item)
         }
         4 -> {
            val owner = target as CallbackOwner
            val session = argument as CameraCaptureSession
            (owner.callback as CameraCaptureSession.CaptureCallback).onCaptureSequenceAborted(session, index)
         }
         5 -> {
            val owner = target as StateCallbackOwner
            val device = argument as CameraDevice
            (owner.callback as CameraDevice.StateCallback).onError(device, index)
         }
         6 -> {
            val registry = target as ActivityResultRegistry
            val serializable = (argument as EldEventHolder).value as Serializable
            registry.dispatchResult(index, serializable)
         }
         7 -> {
            val registry = target as ActivityResultRegistry
            val e = argument as IntentSender.SendIntentException
            registry.dispatchResult(index, 0,
               Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                  .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e))
         }
         8 -> {
            ((target as ReceiverOwner).receiver as IndexedReceiver).receive(index, argument)
         }
         9 -> {
            val list = target as List<*>
            val callback = argument as ResultCallback
            val dao = EldRoomDatabase.getInstance().recordDao()
            try {
               // Index chooses which DaoBlock parameter receives the list: 0 the first, 1 the
               // second, 2 the third. Any other index writes nothing but still reports success.
               if (index == 0) {
                  DbTransactions.perform(dao.db, false, true, DaoBlock(dao, list, null, null, 3))
               }
               if (index == 1) {
                  DbTransactions.perform(dao.db, false, true, DaoBlock(dao, null, list, null, 3))
               }
               if (index == 2) {
                  DbTransactions.perform(dao.db, false, true, DaoBlock(dao, null, null, list, 3))
               }
               callback.onSuccess(null)
            } catch (e: Exception) {
               callback.onError(e.toString())
               CrashReporter.report(e)
            }
         }
         else -> {
            val dispatcher = target as GattRequestDispatcher
            val device = argument as BluetoothDevice
            val callback = dispatcher.requestCallback
            if (callback != null) {
               try {
                  callback.onRequestFailed(device, index)
               } catch (e: Throwable) {
                  Log.e("h58", "Exception in Fail callback", e)
               }
            }
         }
      }
   }
}
