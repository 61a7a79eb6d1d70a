package unnamed;

public interface EventListener {
    /**
     * Receives an event payload together with the callback to use for it.
     */
    void onEvent(EventPayload payload, StateCallback callback);
}
