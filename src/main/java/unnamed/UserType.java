package unnamed;

/**
 * The kind of account being registered, chosen on the user-type screen; NONE until a choice is
 * made. The contacts screen picks its fields by ordinal, in this order.
 */
public enum UserType {
    NONE,
    OWNER_OPERATOR,
    FLEET_MANAGER,
    DRIVER
}
