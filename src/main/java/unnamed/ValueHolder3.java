/*
 * Base type carrying one immutable int fixed at construction.
 */
package unnamed;

public abstract class ValueHolder3 {
    public final int value;

    public ValueHolder3(int i) {
        this.value = i;
    }
}
