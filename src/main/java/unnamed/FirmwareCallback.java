package unnamed;

/**
 * Who is told, on the main thread, once an auth request has refreshed the cached firmware state
 * (FileCheckRunnable then starts the download when an update is granted). FirmwareUpdater is one.
 */
public interface FirmwareCallback {
}
