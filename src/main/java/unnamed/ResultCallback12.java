/*
 * Callback pair in which success and failure each receive a Consumer2.
 */
package unnamed;

public interface ResultCallback12 {
    void onSuccess(final Consumer2 result);

    void onFailure(final Consumer2 result);
}
