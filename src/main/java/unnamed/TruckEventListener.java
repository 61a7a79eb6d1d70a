package unnamed;

/**
 * A screen told of the tracker service's state: location service, service stop, the paused
 * counter and duty-status changes.
 */
public interface TruckEventListener {
    void onLocationServiceStateChanged(LocationServiceState locationServiceState);

    void onServiceStopped();

    void onCounterSuspendChanged(boolean isCounterNeedToSuspend);

    void onStatusChanged();
}
