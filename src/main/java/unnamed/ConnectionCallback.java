package unnamed;

/**
 * The truck-connect screen as the trip controller's screen listener: the tracker link dropping or
 * being lost, connect progress, the vehicle's location-service state, and the stop prompt's
 * countdown ticking and being confirmed.
 */
public interface ConnectionCallback {
    void onDisconnect();

    void onProgress(int type, int value);

    void onConnectionLost();

    void onVehicleStateChanged(LocationServiceState state);

    void onStopConfirmed();

    void onTimeChanged(long millis);
}
