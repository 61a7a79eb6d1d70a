/*
 * Receives a start signal, UpdateEvent updates and ErrorEvent failures.
 */
package unnamed;

public interface EventSink {
    void onStart();

    void onUpdate(UpdateEvent update);

    void onError(ErrorEvent error);
}
