/*
 * Callback that receives an index whenever it changes.
 */
package unnamed;

public interface IndexListener {
    void onIndexChanged(int i);
}
