/*
 * Declares two no-argument callbacks, onCancel and onFinished, for implementers.
 */
package unnamed;

public interface CancelCallback {
    void onCancel();
    void onFinished();
}
