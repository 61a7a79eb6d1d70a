package unnamed;

import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * ConnectionStatusHolder.setOnline, moved here with its lines unchanged: nothing in the program
 * calls it, and the Bluetooth-state event that the BluetoothStateTask it submits records
 * (EventCodeText.bluetoothEvent) exists nowhere; BluetoothStateTask is no longer reached either.
 * Kept out of the build.
 */
final class ConnectionStatusHolderUnreached {
    public final void setOnline(boolean z) {
        LocationServiceState offState = LocationServiceState.OFF;
        LocationServiceState onState = LocationServiceState.ON;

        // Acts only on a real change, so repeated calls with the same value do nothing.
        if ((z && !this.onlineStatus.equals(onState)) || (!z && !this.onlineStatus.equals(offState))) {
            this.onlineStatus = z ? onState : offState;

            // Each change makes a new single-thread executor that is never shut down.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.submit(new BluetoothStateTask(z));
        }
    }
}
