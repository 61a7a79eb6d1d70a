package unnamed;

/**
 * What the unidentified records dialog does with its records. The dialog branches on the ordinal:
 * 0 accepts them, 1 unassigns them through the assume request, 2 rejects them; ACCEPT_ERROR only
 * shows an error.
 */
public enum DialogActionType {
    ACCEPT,
    UNASSIGN,
    REJECT,
    ACCEPT_ERROR
}
