package unnamed;

/**
 * Told about the truck the window tracks: it connected, and its odometer dialog was closed.
 */
public interface ActivityTrackListener {
    void onTruckConnected();

    void onOdometerDialogClosed();
}
