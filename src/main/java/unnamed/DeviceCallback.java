package unnamed;

/**
 * Owner of a PollCallback: receives the id (time) of the DTC request that the tracker observer
 * sends once a tracker request completed. Kind 4 (the truck settings screen's clear-DTC request)
 * stores it on the tracker observer, so the next clear or refresh goes on from it.
 */
public final class DeviceCallback {
    public final int kind;
    public final EldTrackerObserver device;

    public DeviceCallback(int kind, EldTrackerObserver device) {
        this.kind = kind;
        this.device = device;
    }

    public final void complete(long requestId) {
        this.device.dtcRequestId = requestId;
    }
}
