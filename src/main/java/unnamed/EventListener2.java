/*
 * Callback interface with a single method that receives an EventCallback event.
 */
package unnamed;

/**
 * @see EventCallback
 */
public interface EventListener2 {
    void onEvent(EventCallback event);
}
