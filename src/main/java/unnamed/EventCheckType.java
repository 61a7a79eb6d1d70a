package unnamed;

/**
 * The steps of the driver's logout, in the order LogoutViewModel.goToStep switches on: the network
 * check, the last-event check, the tracker disconnect, the certification of records, the upload
 * queue, no step (logged out or reset), the final logout page, and the unidentified-driver check of
 * the truck.
 */
public enum EventCheckType {
    NET_CONNECTION,
    CHECK_EVENT,
    PT30_DISCONNECT,
    CERTIFICATION,
    CHECK_QUEUE,
    NONE,
    LOGOUT,
    INIT_UNIDENTIFIED_DRIVER
}
