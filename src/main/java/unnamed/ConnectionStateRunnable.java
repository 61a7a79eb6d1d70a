package unnamed;

/**
 * Tells the firmware screen (the trip controller's alertLauncher), on the main thread, that the
 * tracker's update failed with the given message resource.
 */
public final class ConnectionStateRunnable implements Runnable {
    public final int state;
    public final int kind;
    public final TripEventController controller;

    public ConnectionStateRunnable(int state, int kind, TripEventController controller) {
        this.state = state;
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        BaseNavActivity alertLauncher = controller.alertLauncher;
        if (alertLauncher instanceof ListenerDelegate) {
            ((ListenerDelegate) alertLauncher).onFirmwareUpdateFailed(state);
        }
    }
}
