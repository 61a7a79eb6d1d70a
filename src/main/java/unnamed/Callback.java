/*
 * Single-method listener that receives a value of type T through onResult.
 */
package unnamed;

public interface Callback<T> {
    void onResult(T result);
}
