/*
 * Holds one boolean that is fixed at construction and cannot change afterwards.
 */
package unnamed;

public class BooleanHolder {
    public final boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
