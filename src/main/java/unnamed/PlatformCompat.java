/*
 * Static pass-throughs to Android framework calls for GATT connection, BLE scan PHY, keyguard
 * dismissal and autofill. They keep those calls in one place.
 */
package unnamed;

import android.app.KeyguardManager;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.view.ViewStructure;
import android.view.autofill.AutofillManager;

import eld.jalvomex.activityforms.notifytruckstopped.NotifyTruckStoppedActivity;

public abstract class PlatformCompat {

    /**
     * The 2 passed as transport is BluetoothDevice.TRANSPORT_LE, so each GATT connection here asks
     * for a Low Energy link.
     */
    public static BluetoothGatt connectGatt(BluetoothDevice device, Context context, boolean autoConnect, BluetoothGattCallback cb, int phy, Handler handler) {
        return device.connectGatt(context, autoConnect, cb, 2, phy, handler);
    }

    /**
     * Same as connectGatt but with autoConnect forced to true, so the system connects whenever the
     * device becomes available.
     */
    public static BluetoothGatt connectGattAutoConnect(BluetoothDevice device, Context context, BluetoothGattCallback cb, int phy, Handler handler) {
        return device.connectGatt(context, true, cb, 2, phy, handler);
    }

    /**
     * No Handler is passed here, so the framework picks the thread for callbacks.
     */
    public static BluetoothGatt connectGattWithHandler(BluetoothDevice device, Context context, boolean autoConnect, BluetoothGattCallback cb, int phy) {
        return device.connectGatt(context, autoConnect, cb, 2, phy);
    }

    public static AutofillManager.AutofillCallback asAutofillCallback(Object cb) {
        return (AutofillManager.AutofillCallback) cb;
    }

    public static void dismissKeyguard(KeyguardManager keyguardManager, NotifyTruckStoppedActivity activity) {
        // With a null callback, the caller is not told whether the dismissal succeeded.
        keyguardManager.requestDismissKeyguard(activity, null);
    }

    public static void setScanPhy(ScanSettings.Builder cb, int phy) {
        cb.setPhy(phy);
    }

    public static void markDataSensitive(ViewStructure viewStructure) {
        viewStructure.setDataIsSensitive(true);
    }
}
