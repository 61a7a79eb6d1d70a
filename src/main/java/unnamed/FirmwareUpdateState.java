package unnamed;

/**
 * Stage of a tracker firmware update, as the core service reports it to the open screens
 * (sent in a bundle under "box_updating_status").
 */
public enum FirmwareUpdateState {
    STARTED,
    FAILED
}
