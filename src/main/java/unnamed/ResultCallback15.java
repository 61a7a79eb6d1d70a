/*
 * Single-method callback interface; implementers receive one CallbackResult through onResult.
 */
package unnamed;

public interface ResultCallback15 {
    void onResult(CallbackResult result);
}
