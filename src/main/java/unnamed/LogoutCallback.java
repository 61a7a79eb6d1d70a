package unnamed;

/**
 * Told by LogoutHelper when drivers are logged out: a forced logout of everyone, the logout of one
 * driver (co-driver or driver, by id), and a switch to another driver. A screen that only needs
 * the driver logout leaves the other two as they are: the logout broadcast that follows each of
 * them reaches it anyway.
 */
public interface LogoutCallback {
    default void onForceLogout() {
        // Nothing more to do here; the force-logout broadcast follows.
    }

    void onDriverLogout(boolean coDriver, long driverId);

    default void onDriverSwitched() {
        // Nothing more to do here; the logout broadcast follows.
    }
}
