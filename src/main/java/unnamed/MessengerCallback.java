package unnamed;

/**
 * What the messenger screens ask of the activity that hosts them (HostActivity).
 */
public interface MessengerCallback {
    /**
     * Removes the chat notification of the given session, or all chat notifications when the
     * session id is null (a chat opened from a notification calls it).
     */
    void removeNotification(Long sessionId);
}
