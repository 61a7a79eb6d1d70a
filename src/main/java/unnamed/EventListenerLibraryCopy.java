package unnamed;

/**
 * EventListener.2.java of the first commit, moved here with its lines unchanged: the transport
 * runtime's event-and-callback listener, a copy of library code (only the library copy
 * TaskRunnableLibraryCopy uses EventPayload). It shared the name of the app's EventListener
 * (EventListener.java) and made it a duplicate class. No app code implements or calls it. Kept as
 * a repeat, out of the build.
 */
interface EventListenerLibraryCopy {
    /**
     * Receives an event payload together with the callback to use for it.
     */
    void onEvent(EventPayload payload, StateCallback callback);
}
