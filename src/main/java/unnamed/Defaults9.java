/*
 * Exposes DEFAULT_VALUE, a shared constant holding DefaultEnum.DEFAULT.
 */
package unnamed;

public abstract class Defaults9 {
    public static final DefaultEnum DEFAULT_VALUE = DefaultEnum.DEFAULT;
}
