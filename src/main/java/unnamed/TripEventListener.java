package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

/**
 * What the tracker observer reports to the app while a truck is connected: connection changes,
 * stops and engine state, recorded events, DTC lists, firmware progress and errors.
 * TripEventController implements it; the observer holds it as its device listener.
 */
public interface TripEventListener {

    void onStopDetected(EldEvent eldEvent);

    void onError(Exception error);

    void onVehicleStateChanged(LocationServiceState locationServiceState);

    void onMovingChanged(String country, String token, boolean isMoving);

    void onConnectionStateChanged(int state);

    void onDisconnect();

    void onEventTriggered(int trigger, EldEvent eldEvent, boolean shouldHandle, boolean suppressPrompt);

    void onProgress(int progress, int total);

    void onAskClearPc(EldEvent eldEvent, boolean confirmed);

    void onDTCListReceived(int id, String type);

    void onSynced();

    void onDeviceReady();

    void onDeviceStopped();

    void onEngineStateChanged(boolean engineState);

    void onConnectionLost();

    void onTruckSettingsChanged(SettingsVal.Truck truck);
}
