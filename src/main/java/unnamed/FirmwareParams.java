package unnamed;

/**
 * How often FirmwareUpdater.configure asks the firmware service again.
 */
public final class FirmwareParams {
    public final long checkIntervalMs;

    public FirmwareParams(long checkIntervalMs) {
        this.checkIntervalMs = checkIntervalMs;
    }
}
