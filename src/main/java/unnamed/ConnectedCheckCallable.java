/*
 * Reports, when called, whether the owner's engine has a BLE manager that is connected and becomes
 * ready within the timeout; each check runs only if the one before it passed.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConnectedCheckCallable implements Callable {
    public final TripEventController owner;
    public final long timeout;

    @Override
    public final Object call() {
        TripEventController tripEventController = this.owner;
        no.nordicsemi.android.ble.BleManager connection = tripEventController.engine.bleManager;
        return connection != null && connection.isConnected() && tripEventController.engine.waitUntilReady(this.timeout);
    }

    public ConnectedCheckCallable(TripEventController tripEventController, long timeout) {
        this.owner = tripEventController;
        this.timeout = timeout;
    }
}
