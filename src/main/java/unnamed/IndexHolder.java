/*
 * Holds a mutable int index that starts at -1.
 */
package unnamed;

public final class IndexHolder {

    public int index = -1;
}
