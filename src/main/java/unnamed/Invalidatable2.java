/*
 * Callback interface with a single no-argument, no-result method, invalidate.
 */
package unnamed;

public interface Invalidatable2 {
    void invalidate();
}
