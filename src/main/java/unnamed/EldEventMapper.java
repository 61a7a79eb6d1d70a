package unnamed;

/**
 * One class serving several callbacks, kind picking the role. Kind 14: the callback that
 * ConnectivityReceiver hands to ClockSync.checkDeviceTime when the clock or time zone changes.
 */
public final class EldEventMapper implements TimeCheckCallback {
    public final int kind;

    public EldEventMapper(int kind) {
        this.kind = kind;
    }
}
