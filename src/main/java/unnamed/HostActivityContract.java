package unnamed;

/**
 * The activity that hosts the truck-connect screens and owns the core service connection
 * (HostActivity): it hears the truck link being asked for, dropped, its Bluetooth state and its
 * connect progress, and hands each on to its current screen. TruckSettingsFragment checks for it
 * before reaching the host's core service.
 */
public interface HostActivityContract {
    void onConnectTruck();

    void onTruckDisconnected();

    void onConnectionStateChanged(LocationServiceState state);

    void onProgress(int type, int value);
}
