/*
 * Single-method callback that receives a RequestIds value when a result arrives.
 */
package unnamed;

public interface Callback2 {
    void onResult(RequestIds requestIds);
}
