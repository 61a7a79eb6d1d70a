package unnamed;

/**
 * Answers of the password reset dialog to the fragment that showed it: the new password that was
 * entered twice, or a cancel.
 */
public interface ServerInputListener {
    void onServerUrlEntered(String newPassword);

    void cancel();
}
