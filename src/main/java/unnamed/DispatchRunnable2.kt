/*
 * Runs a single deferred callback, choosing what to do by the stored kind code. Only kind 1 does
 * anything. It treats the target as a TripEventController and the stored argument as a String,
 * then passes the index and text to the controller's alertLauncher, viewed as a ListenerDelegate.
 * The two constructors differ only in the order of their index and results parameters.
 */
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

class DispatchRunnable2 : Runnable {
   val kind: Int
   val index: Int
   val target: Any?
   val results: Any?

   override fun run() {
      val kind = this.kind
      val index = this.index
      val argument = this.results
      val target = this.target
      // Any kind other than 1 falls through and the run does nothing.
      when (kind) {
         1 -> {
            val controller = target as TripEventController
            val text = argument as String
            val handler = controller.alertLauncher
            // When alertLauncher is null, the progress update is dropped without error.
            if (handler != null) {
               (handler as ListenerDelegate).onFirmwareUpdateProgress(index, text)
            }
         }
      }
   }

   constructor(target: Any?, index: Int, results: Any?, kind: Int) {
      this.kind = kind
      this.target = target
      this.index = index
      this.results = results
   }

   /**
    * The swapped index and results order keeps this signature distinct from the first constructor,
    * and the fields end up the same either way.
    */
   constructor(target: Any?, results: Any?, index: Int, kind: Int) {
      this.kind = kind
      this.target = target
      this.results = results
      this.index = index
   }
}
