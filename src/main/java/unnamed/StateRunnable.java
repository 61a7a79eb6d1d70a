package unnamed;

/**
 * Tells the trip controller's screens, on the main thread, that the tracker reached a state:
 * 0 synced, 1 ready and 4 stopped go to the firmware screen (alertLauncher), 2 disconnected and
 * 3 connection lost to the truck-connect screen (navActivity). State 3 is posted when the box's link
 * is up and ready (DeviceConnectAction): the forms host (HostActivity) takes it as its connect result
 * (onConnectTruck), as ConnectHost takes onConnectionLost.
 */
public final class StateRunnable implements Runnable {
    public final TripEventController controller;
    public final int state;

    public StateRunnable(TripEventController controller, int state) {
        this.controller = controller;
        this.state = state;
    }

    @Override
    public void run() {
        BaseNavActivity alertLauncher = controller.alertLauncher;
        BaseNavActivity navActivity = controller.navActivity;
        switch (state) {
            case 0:
                if (alertLauncher instanceof ListenerDelegate) {
                    ((ListenerDelegate) alertLauncher).onFirmwareUpToDate();
                }
                return;
            case 1:
            case 4:
                if (alertLauncher instanceof ListenerDelegate) {
                    ((ListenerDelegate) alertLauncher).onFirmwareUpdateFinished();
                }
                return;
            default:
                if (navActivity instanceof ConnectionCallback) {
                    if (state == 2) {
                        ((ConnectionCallback) navActivity).onDisconnect();
                    } else {
                        ((ConnectionCallback) navActivity).onConnectionLost();
                    }
                } else if (navActivity instanceof HostActivityContract) {
                    if (state == 3) {
                        ((HostActivityContract) navActivity).onConnectTruck();
                    } else {
                        ((HostActivityContract) navActivity).onTruckDisconnected();
                    }
                }
        }
    }
}
