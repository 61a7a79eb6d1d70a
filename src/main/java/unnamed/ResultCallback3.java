/*
 * Receives an operation's result through onSuccess or its error through onFailure.
 */
package unnamed;

public interface ResultCallback3 {
    void onSuccess(Object value);

    void onFailure(Throwable exception);
}
