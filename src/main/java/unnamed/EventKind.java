package unnamed;

/**
 * Keys of ChangeStatusInfo.customEventsList: the group a list of extra events belongs to.
 * collectEvents works by ordinal: the first two groups are added only while the option is off,
 * TRUCK (2) is always added and MALFUNCTION (3) is appended last.
 */
public enum EventKind {
    TRAILER,
    SHIPPING,
    TRUCK,
    MALFUNCTION
}
