package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.jalvomex.eld.R;
import no.nordicsemi.android.ble.n;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library cases of BroadcastDispatchReceiver, moved out of the merged class: the Nordic BLE
 * manager's Bluetooth adapter state receiver (type 2), which closes or fails the manager's pending
 * requests when the adapter turns off, and a library's adapter state receiver that forwards the
 * state to the callback in its holder's obfuscated field S (type 3). No app code registers these
 * types; the served libraries have their own receivers. Also moved with their lines unchanged:
 * type 10, the barcode scanner's inactivity-timer power-state receiver (CaptureReceiver, built only
 * by the copied CaptureController, which nothing constructs; the app's QRCodeScannerActivity uses
 * the served com.journeyapps CaptureActivity), and the default branch, the image loader's
 * connectivity receiver (type 12, built only by ExecutorHost, which nothing constructs).
 * Kept as a repeat, out of the build.
 */
final class BroadcastDispatchReceiverLibraryCopy extends BroadcastReceiver {
   public final int receiverType;
   public final Object owner;

   BroadcastDispatchReceiverLibraryCopy(int receiverType, Object owner) {
      this.receiverType = receiverType;
      this.owner = owner;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      switch (this.receiverType) {

         case 2:
            // Both extras default to 10, the adapter's off state, so a missing extra reads as off.
            int btState = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 10);
            int previousState = intent.getIntExtra("android.bluetooth.adapter.extra.PREVIOUS_STATE", 10);
            n bleManager = (n)this.owner;
            bleManager.u0(3, new BluetoothStatusDescriber(this, btState));
            // States 10 and 13 are off and turning off. The device is torn down only on the first
            // step into that range; a later off-to-off change just closes the manager.
            if (btState == 10 || btState == 13) {
               if (previousState != 13 && previousState != 10) {
                  n.O(bleManager, true);
                  // Every pending request is failed with -100 before the device is reported
                  // disconnected, so no callback waits on a dead link.
                  bleManager.a0(-100);
                  n.P(bleManager);
                  BluetoothDevice device = n.i(bleManager);
                  if (device != null) {
                     if (n.u(bleManager) != null && n.u(bleManager).c != 3) {
                        n.u(bleManager).a(device, -100);
                        n.R(bleManager);
                     }

                     if (n.g(bleManager) != null) {
                        n.g(bleManager).a(device, -100);
                        n.z(bleManager);
                     }

                     if (n.j(bleManager) != null) {
                        n.j(bleManager).a(device, -100);
                        n.A(bleManager);
                     }
                  }

                  n.V(bleManager);
                  n.O(bleManager, false);
                  if (device != null) {
                     bleManager.notifyDeviceDisconnected(device, 1);
                  }

                  n.B(bleManager, false);
                  n.E(bleManager, 0);
               } else {
                  bleManager.close();
               }
            }
            break;
         case 3:
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            // MIN_VALUE matches none of the cases below, so a missing state does nothing.
            int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
            MultiDelegate callback = (MultiDelegate)((DrawContextProxy)this.owner).S;
            if (callback != null) {
               switch(state) {
                  case 10:
                     callback.onBluetoothOff();
                     break;
                  case 11:
                     callback.onBluetoothTurningOn();
                     break;
                  case 12:
                     callback.onBluetoothOn();
                     break;
                  case 13:
                     callback.onBluetoothTurningOff();
               }
            }
            break;
         case 10:
            if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
               // The "plugged" extra is 0 on battery and above 0 for a charger; a missing extra
               // gives -1, which also counts as unplugged.
               boolean unplugged = intent.getIntExtra("plugged", -1) > 0 ? false : true;
               ((CaptureReceiver)this.owner).handler.post(new ChargingRunnable(5, this, unplugged));
            }
            break;
         default:
            // Any receiverType not listed above ends here, and owner must then be an ExecutorHost.
            ExecutorHost host = (ExecutorHost)this.owner;
            ExecutorHost.executor.execute(new ExecutorTask(host, 2));
      }
   }
}
