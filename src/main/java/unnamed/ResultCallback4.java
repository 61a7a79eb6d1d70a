/*
 * Callback receiving a single result as an untyped Object.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(Object obj);
}
