/*
 * Carries a BluetoothDevice and an action type to one of several observer kinds and runs the
 * matching connection step on it. Type 0 reports a disconnect, types 1, 4 and any other unknown
 * value only null-check the device, and type 2 copies the observer's pending logout into
 * ConnectionStatusHolder.INSTANCE. Type 3 runs the full connect sequence on an
 * AbstractPt30Observer: it sets up state, notifies the trip listener, sends setup requests to the
 * tracker when the tracker type matches, and posts a "Connected" notification.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.pt.sdk.SPNEventDefinitionParam;
import com.pt.sdk.TrackerManager;
import com.pt.sdk.request.ConfigureSPNEvent;
import com.pt.sdk.request.GetStoredEventsCount;
import com.pt.sdk.request.GetTrackerInfo;

import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceConnectAction implements ObserverAction {
    /**
     * Selects the branch in apply; fixed at construction.
     */
    public final int actionType;
    public final BluetoothDevice device;

    // The int argument is ignored; this constructor always uses action type 2.
    public DeviceConnectAction(BluetoothDevice bluetoothDevice, int i) {
        this.actionType = 2;
        this.device = bluetoothDevice;
    }

    @Override
    public final void apply(DeviceObserver observer) {
        int i = this.actionType;
        BluetoothDevice bluetoothDevice = this.device;
        switch (i) {
            case 0:
                ((TrackerObserver) observer).onDisconnected(bluetoothDevice, 0);
                return;
            case 1:
                BleService bleService = (BleService) observer;
                Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
                return;
            case 2:
                BleService trackerObserver = (TrackerObserver) observer;
                trackerObserver.getClass();
                Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
                // Stores the observer's pending logout flag in the shared ConnectionStatusHolder
                // singleton.
                ConnectionStatusHolder.INSTANCE.pendingLogout = trackerObserver.getPendingLogout();
                return;
            case 3:
                AbstractPt30Observer abstractPt30Observer = (AbstractPt30Observer) observer;
                abstractPt30Observer.getClass();
                Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
                ConnectionStatusHolder.INSTANCE.pendingLogout = abstractPt30Observer.getPendingLogout();
                String str = abstractPt30Observer.deviceId;
                if (str == null) {
                    // A null deviceId is passed on as an empty string.
                    str = "";
                }
                abstractPt30Observer.updateDeviceId(str);
                // A new single-thread executor replaces any earlier one on each connect.
                abstractPt30Observer.executor = Executors.newSingleThreadExecutor();
                // The state is set before the listener is called, so onProgress receives 2.
                abstractPt30Observer.connectionState = 2;
                TripEventListener tripEventListener = abstractPt30Observer.deviceListener;
                if (tripEventListener != null) {
                    TripEventController tripEventController = (TripEventController) tripEventListener;
                    tripEventController.onConnectionLost();
                    // The link's progress (state 2, connected) reaches the truck-connect host, which goes on with the connection.
                    tripEventController.onProgress(1, abstractPt30Observer.connectionState);
                }
                ConnectionStatus connectionStatus = abstractPt30Observer.trackerType;
                ConnectionStatus connectionStatus2 = ConnectionStatus.PT_30_40;
                // Setup requests go out only for this tracker type, and each request is skipped
                // when bleManager is null.
                if (connectionStatus == connectionStatus2) {
                    FanOutLogTree logger = AppLogger.LOG;
                    logger.tag("TrackerObserver");
                    logger.info("Get Tracker info ...");
                    TrackerManager trackerManager = (TrackerManager) abstractPt30Observer.bleManager;
                    if (trackerManager != null) {
                        trackerManager.sendRequest(new GetTrackerInfo(), null, null);
                    }
                    logger.tag("TrackerObserver");
                    logger.info("Get Stored Events count ...");
                    TrackerManager trackerManager2 = (TrackerManager) abstractPt30Observer.bleManager;
                    if (trackerManager2 != null) {
                        trackerManager2.sendRequest(new GetStoredEventsCount(), null, null);
                    }
                    int count = SpnParameter.values().length;
                    // Sends one ConfigureSPNEvent per SpnParameter entry, with the entry index as
                    // the definition id.
                    for (int index = 0; index < count; index++) {
                        SpnParameter eventType = SpnParameter.values()[index];
                        SPNEventDefinitionParam.DefinitionBuilder valueMode = new SPNEventDefinitionParam.DefinitionBuilder(index);
                        // Defaults for every definition: value 0, address 255, start bit 0, timer
                        // 120, mode 0; the cases below then set PGN, length, SPN and start byte.
                        valueMode.setValue(0).setAddress(255).setStartBit(0).setTimer(120).setMode(0);
                        // A null entry gives -1, and any case number not listed below sends the
                        // definition with only the defaults.
                        int eventCase = eventType == null ? -1 : SpnParameterSwitchMap.$SwitchMap$unnamed$SpnParameter[eventType.ordinal()];
                        if (eventCase == 1) {
                            valueMode.setSpn(183).setMode(0).setTimer(120).setValue(0).setPgn(65266).setAddress(255).setStartByte(1).setStartBit(0).setLength(16);
                        } else if (eventCase == 2) {
                            valueMode.setPgn(65276).setLength(8).setSpn(96).setStartByte(2);
                        } else if (eventCase == 3) {
                            valueMode.setPgn(65276).setLength(8).setSpn(38).setStartByte(7);
                        } else if (eventCase == 4) {
                            valueMode.setPgn(65262).setLength(8).setSpn(110).setStartByte(1);
                        } else if (eventCase == 5) {
                            valueMode.setPgn(65262).setLength(16).setSpn(175).setStartByte(3);
                        } else if (eventCase == 6) {
                            valueMode.setPgn(65110).setLength(8).setSpn(1761).setStartByte(1);
                        }
                        // The definition is built and sent on each pass, so requests go out in
                        // SpnParameter order.
                        ConfigureSPNEvent configureSPNEvent = new ConfigureSPNEvent(valueMode.build());
                        TrackerManager trackerManager3 = (TrackerManager) abstractPt30Observer.bleManager;
                        if (trackerManager3 != null) {
                            trackerManager3.sendRequest(configureSPNEvent, null, null);
                        }
                    }
                }
                NotificationHelper logoutDialog = abstractPt30Observer.pt30Device;
                if (logoutDialog != null) {
                    // The notification uses the app_name string as its title and the device name
                    // plus " - Connected" as its text.
                    logoutDialog.builder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
                    logoutDialog.setContent(abstractPt30Observer.getString(com.pt.sdk.R.string.app_name), abstractPt30Observer.getDeviceName().concat(" - Connected"));
                    logoutDialog.post(null);
                    return;
                }
                return;
            case 4:
                BleService bleService2 = (BleService) observer;
                Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
                return;
            default:
                BleService bleService3 = (BleService) observer;
                Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
                return;
        }
    }

    /**
     * The byte parameter only sets this overload apart from the other constructor; here the given
     * action type is kept.
     */
    public DeviceConnectAction(BluetoothDevice bluetoothDevice, int i, byte b) {
        this.actionType = i;
        this.device = bluetoothDevice;
    }
}
