package unnamed;

/**
 * Whose account a token belongs to: a driver, a fleet manager, a co-driver, or not known yet.
 */
public enum AccountRole {
    UNKNOWN,
    DRIVER,
    MANAGER,
    CoDRIVER
}
