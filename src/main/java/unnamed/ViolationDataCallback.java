package unnamed;

/**
 * What the driver sync's violation notices (EventHolder2) save through: the driver sync part of
 * the core service, whose live data holder reaches the stored settings.
 */
public final class ViolationDataCallback {
    public final DriverSyncService service;

    public ViolationDataCallback(DriverSyncService service) {
        this.service = service;
    }
}
