package unnamed;

/**
 * Told by the logout screens (the pre-logout dialog, the status panes) that the driver's session
 * ended or that the logout was called off.
 */
public interface LogoutListener {
    void onLoggedOut();

    void onLogoutCanceled();
}
