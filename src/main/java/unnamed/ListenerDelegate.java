package unnamed;

/**
 * Told how the tracker's firmware update goes: started, its progress, finished, failed with a
 * message or an error, the firmware already up to date, and the check for a new one finished.
 */
public interface ListenerDelegate {
    void onFirmwareUpdateStarted();

    void onFirmwareUpdateProgress(int progress, String stage);

    void onFirmwareUpdateFinished();

    void onFirmwareUpdateError(Exception error);

    void onFirmwareUpToDate();

    void onFirmwareUpdateFailed(int messageRes);

    void onFirmwareCheckFinished(boolean success);
}
