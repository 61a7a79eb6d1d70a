/*
 * Holds one boolean flag that is fixed when the object is constructed.
 */
package unnamed;

public final class FlagHolder3 {
    public final boolean enabled;

    public FlagHolder3(boolean enabled) {
        this.enabled = enabled;
    }
}
