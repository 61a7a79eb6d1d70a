package unnamed;

/**
 * A screen showing a prompt for the tracker's trip controller; the core service dismisses it when
 * Bluetooth is released.
 */
public interface PendingPrompt {
    void onDismiss();
}
