package unnamed;

/** What BleService.performAction does with the chosen device. */
public enum BleAction {
    CONNECT,
    DISCONNECT
}
