/*
 * Supplies a fixed default capacity of 512 through a static accessor.
 */
package unnamed;

public abstract class BufferLimits {
    public static int getDefaultCapacity() {
        return 512;
    }
}
