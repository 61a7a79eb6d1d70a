package unnamed;

/**
 * A screen showing a prompt for the tracker's trip controller; the core service dismisses it when
 * Bluetooth is released. While the stop prompt counts down, the controller's timer tells it the
 * time left, and that the countdown ran out.
 */
public interface PendingPrompt {
    void onDismiss();

    void onTimeChanged(long millis);

    void onStopConfirmed();
}
