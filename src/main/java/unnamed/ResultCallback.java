/*
 * Single-method callback that receives each AuthEvent delivered to it.
 */
package unnamed;

public interface ResultCallback {
    void onEvent(AuthEvent authEvent);
}
