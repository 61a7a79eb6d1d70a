package unnamed;

/**
 * One class serving several callbacks, kind picking the role. Kind 14: the callback that
 * ConnectivityReceiver hands, through the server time request, to ClockSync.checkDeviceTime.
 */
public final class CompatHelper implements TimeCheckCallback {
    public final int kind;

    public CompatHelper(int kind) {
        this.kind = kind;
    }
}
