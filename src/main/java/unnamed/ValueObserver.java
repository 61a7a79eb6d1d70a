/*
 * Callback that receives either a successful result or the Throwable that ended the operation.
 */
package unnamed;

public interface ValueObserver {
    void onSuccess(Object result);

    void onError(Throwable error);
}
